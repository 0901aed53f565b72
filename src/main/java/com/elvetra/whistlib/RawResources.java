/*
 * Holds named int values as compile-time constants, which javac copies into every class that reads
 * them, so a changed value reaches callers only after they are recompiled. The nineteen values are
 * all distinct and together cover every integer from 2130968576 to 2130968594, though declaration
 * order differs from numeric order; any value in that span already belongs to an entry.
 */
package com.elvetra.whistlib;

public final class RawResources {
    
    public final static int gtm_analytics = 2130968584;
    
    public final static int achievements_definition = 2130968576;
    public final static int amazon_gc_prototype= 2130968577;
    
    public final static int leaderboards_definition = 2130968587;
    
    public final static int products_definition = 2130968590;
    
    public final static int tada = 2130968591;
    
    public final static int woosh = 2130968594;
    
    public final static int drop = 2130968582;
    
    public final static int glass_break = 2130968583; 
    
    public final static int last_drop = 2130968586;
    
    public final static int horn = 2130968585;
    
    public final static int draw = 2130968581;
    
    public final static int take = 2130968592;
    
    public final static int timeout = 2130968593;
    
    public final static int click = 2130968579;

    public static final int per_pixel_vertex_shader = 2130968589;

	public static final int per_pixel_fragment_shader = 2130968588;
	
	public static final int benc = 2130968578;
	
	public static final int default_ads = 2130968580;
	
}
