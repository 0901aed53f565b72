/*
 * Declares a final class with no members beyond Java's implicit public no-argument constructor.
 */
package com.elvetra.whistlib;

public final class WhistLibEmpty {
}
