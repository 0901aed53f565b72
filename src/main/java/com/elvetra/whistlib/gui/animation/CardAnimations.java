/*
 * Builds AnimationSets of CardAnimation targets for the whist table: dealing into the deck,
 * playing a card to a seat, restacking piles, sweeping every pile back to the deck, and a
 * raise-move-drop reveal. Each CardAnimation pairs a card node with a target matrix, a duration
 * and sometimes a start time. Each set carries an endTime for when it should be finished. Stacked
 * cards are spaced by a fixed depth step of 0.05f/3.5f per card along the local z axis, so the
 * card at index 4 sits about 0.057 units behind index 0. All matrices are 4x4 column-major float
 * arrays edited through android.opengl.Matrix.
 */
package com.elvetra.whistlib.gui.animation;

import com.elvetra.cardgame.gui.CardInterpolator;
import com.elvetra.cardgame.gui.animation.AnimationBuilder;
import com.elvetra.cardgame.gui.animation.AnimationEffect;
import com.elvetra.cardgame.gui.animation.AnimationSet;
import com.elvetra.cardgame.gui.animation.CardAnimation;
import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.CardPile;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.bridge.ai.Strategy;
import com.elvetra.whistlib.gui.WhistTableScene;

public class CardAnimations extends AnimationBuilder {
    /**
     * One instance is shared by the seat, collect and hand animations that set an interpolator;
     * the deal and stack animations do not set one.
     */
    private static CardInterpolator interpolator = new CardInterpolator();

    public static AnimationSet createDealAnimation(WhistTableScene table) {
        AnimationSet anis = new AnimationSet();
        CardPile deck = table.getDeckNode();
        int n = deck.size();
        for (int i = 0 ; i < n ; i++) {
            CardAnimation ani = new CardAnimation();
            // No startTime is set here, so each animation keeps its default, and endTime is
            // counted from now with the same 400 ms as the durations.
            ani.duration = 400;
            ani.card = deck.getCard(i);
            ani.setMatrix(deck.matrix);
            // Card i starts at the deck's own matrix and is pushed back i depth steps, so index 0
            // stays at the deck's origin.
            android.opengl.Matrix.translateM(ani.getMatrix(), 0, 0, 0, -i*(0.05f / 3.5f));
            anis.animations.add(ani);
        }
        anis.endTime = Clock.now() + 400;
        return anis;
    }
    
    public static AnimationSet createTrickAnimation
    (TableScene scene, CardPile seatPile,
            CardPile stackPile, CardNode card, int seat, long startTime) 
    {
        AnimationSet anis = new AnimationSet();
        // The played card runs 500 ms while the pile animations run 400 ms, so endTime follows the
        // longer seat card.
        CardAnimation trickAni = createSeatCard(seatPile, card, seat, startTime);
        anis.animations.add(trickAni);
        anis.animations.addAll(createPileAnimation(scene, stackPile, 400, startTime).animations);
        anis.endTime = startTime + 500;
        return anis;
    }

    public static AnimationSet createStackAnimation(
            CardPile pile, long timeSpan, long startTime) 
    {
        AnimationSet anims = new AnimationSet();
        // All cards share one start time and duration, so the whole pile moves together; an empty
        // pile gives a set with no animations but still an endTime.
        for (int i = 0 ; i < pile.size() ; i++) {
            CardNode card = pile.getCard(i);
            CardAnimation ani = new CardAnimation();
            ani.startTime = startTime;
            ani.duration = timeSpan;
            ani.card = card;
            ani.setMatrix(pile.matrix);
            android.opengl.Matrix.translateM(ani.getMatrix(), 0, 0, 0, -i*(0.05f / 3.5f));
            anims.animations.add(ani);
        }
        anims.endTime = startTime + timeSpan;
        return anims;
    }

    // Places the card in front of the given seat, lifted above the pile's current height
    private static CardAnimation createSeatCard
    (CardPile pile, CardNode card, int seat, long startTime) 
    {
        CardAnimation trickAni = new CardAnimation();
        trickAni.startTime = startTime;
        trickAni.duration = 500;
        trickAni.card = card;
        trickAni.setInterpolator(interpolator);
        // A fresh identity matrix rather than the pile's, so the placement depends only on the
        // seat angle and the pile size.
        trickAni.setMatrix(new float[16]);
        android.opengl.Matrix.setIdentityM(trickAni.getMatrix(), 0);
        // translateM and rotateM post-multiply, so the later translations run in the seat's
        // rotated frame: the 1.2 push heads toward the seat, and the lift stays vertical because a
        // y-axis turn leaves y unchanged.
        android.opengl.Matrix.rotateM(trickAni.getMatrix(), 0, 
                WhistTableScene.seatAngles[seat], 0, 1, 0);
        android.opengl.Matrix.translateM(trickAni.getMatrix(), 0, 0, 0, 1.2f);
        // With 3 cards already in the pile, the lift is 3*(0.05/3.5)+0.15, about 0.193.
        android.opengl.Matrix.translateM(trickAni.getMatrix(), 0, 0,  
                pile.size()*(0.05f / 3.5f) + 0.15f, 0);
        // Applied last, the -90 degree turn about x tilts only the card itself and leaves the
        // offsets above unchanged.
        android.opengl.Matrix.rotateM(trickAni.getMatrix(), 0, -90, 1, 0, 0);
        return trickAni;
    }

    public static AnimationSet createCollectAnimation(WhistTableScene table) {
        AnimationSet anims = new AnimationSet();
        for (int i = 0 ; i < table.getClientModel().playerCount ; i++) {
            // Each player's trick pile is swept with createCollectPileAnimation over 1500 ms.
            CardPile stack = table.getTrickModel(i);
            anims.animations.addAll(createCollectPileAnimation(table, stack, 1500).animations);
        }
        CardPile pile = table.getTableNode();
        int seat = table.getClientModel().currentPlayer;
        // Steps the seat forward once per table card, then the next loop steps back once per card,
        // so card i goes to the seat (size - i) steps ahead of currentPlayer; with two cards, card
        // 0 goes two seats ahead and card 1 one seat ahead.
        for (int i = 0 ; i < pile.size() ; i++)
            seat = Strategy.rotateSeatForward(seat);
        for (int i = 0 ; i < pile.size() ; i++) {
            CardNode card = pile.getCard(i);
            // createSeatCard lifts by pile.size(), so every table card here gets the same height.
            CardAnimation ani = createSeatCard(pile, card, seat, Clock.now());
            seat = Strategy.rotateSeatBackward(seat);
            ani.duration = 1500;
            anims.animations.add(ani);
        }
        for (int player = 0 ; player < 2 ; player++) {
            CardPile hand = table.getHand(player);
            for (int i = 0 ; i < hand.size() ; i++) {
                CardNode card = hand.getCard(i);
                CardAnimation ani = new CardAnimation();
                ani.duration = 1500;
                ani.startTime = Clock.now();
                ani.card = card;
                ani.setInterpolator(interpolator);
                ani.setMatrix(hand.matrix);
                // Card i is pushed back (size - i) steps, so in a 4-card hand the first card sits
                // 4 steps back and the last 1 step back, the reverse of the deck's spacing.
                android.opengl.Matrix.translateM(ani.getMatrix(), 0, 0, 0, -(hand.size() - i)*(0.05f / 3.5f));
                anims.animations.add(ani);
            }
        }
        // The deck's deal animations are reused but stretched to 1500 ms so they end with the rest
        // of the sweep.
        for (CardAnimation ani : createDealAnimation(table).animations) {
            ani.duration = 1500;
            anims.animations.add(ani);
        }
        anims.endTime = Clock.now() + 1500;
        return anims;
    }

    public static AnimationSet magicMove
    (WhistTableScene table, final CardPile stack, CardNode startCardBack, CardNode card, 
            AnimationEffect effect) 
    {
        AnimationSet animations = new AnimationSet();
        // Offset added to each animation's own start time
        long startTime = 0;
        // Raise
        CardAnimation ani = new CardAnimation();
        // Only the raise starts at the bare base start time; startTime then advances by 500, so
        // the move and drop both begin after it.
        ani.startTime += startTime;
        ani.duration = 500;
        startTime += ani.duration;
        // The raise lifts startCardBack 0.2 along z from the target card's matrix; the drop
        // further down animates the real card instead.
        ani.card = startCardBack;
        ani.setMatrix(card.matrix);
        android.opengl.Matrix.translateM(ani.getMatrix(), 0, 0, 0, 0.2f);
        animations.animations.add(ani);

        // Move
        ani = new CardAnimation();
        ani.startTime += startTime;
        ani.duration = 500;
        ani.card = startCardBack;
        ani.setMatrix(card.matrix);
        // The move and drop share one start offset and one target: the card's matrix shifted by
        // applyViewOffset.
        applyViewOffset(stack, ani.getMatrix());
        ani.setEffect(effect);
        animations.animations.add(ani);
        
        // Drop
        ani = new CardAnimation();
        ani.startTime += startTime;
        ani.duration = 500;
        ani.card = card;
        ani.setMatrix(card.matrix);
        applyViewOffset(stack, ani.getMatrix());
        animations.animations.add(ani);
        
        // 500 ms for the raise plus 500 ms for the move and drop puts the end 1000 ms after now.
        animations.endTime = startTime + Clock.now() + 500;
        return animations;
    }

	// Shifts the matrix by the projected distance between the pile's origin and a point two units above it
	private static void applyViewOffset(CardPile stack, float[] matrix) {
		// Homogeneous points for the pile's origin and for a point two units up its local y axis.
		float coords[] = new float[] {0,0,0,1};
		float trans[] = new float[4];
		float viewOffset[] = new float[] {0,2,0,1};
		float viewOffsetTrans[] = new float[4];
		android.opengl.Matrix.multiplyMV(trans, 0, stack.matrix, 0, coords, 0);
		android.opengl.Matrix.multiplyMV(viewOffsetTrans, 0, stack.matrix, 0, viewOffset, 0);
		// Perspective divide on both results; w itself is not divided because only x, y and z are
		// used.
		for (int i = 0 ; i < 3 ; i++) {
			viewOffsetTrans[i] /= viewOffsetTrans[3];
			trans[i] /= trans[3];
		}
		// Indices 12 to 14 hold the translation in a column-major OpenGL matrix, so only the
		// position moves; if the pile matrix is a plain translation, the shift is exactly (0, 2,
		// 0).
		matrix[12] += viewOffsetTrans[0] - trans[0];
		matrix[13] += viewOffsetTrans[1] - trans[1];
		matrix[14] += viewOffsetTrans[2] - trans[2];
	}
}
