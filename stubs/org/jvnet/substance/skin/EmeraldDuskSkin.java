/*
 * Stand-in for the Substance look-and-feel library's EmeraldDuskSkin (an old skin package that no
 * registry serves): only the constructor, which a_1.T calls.
 */
package org.jvnet.substance.skin;

/**
 * A plain class with an empty constructor; in Substance this skin extends SubstanceSkin and sets
 * up its colour schemes.
 */
public class EmeraldDuskSkin {
	public EmeraldDuskSkin() {
	}
}
