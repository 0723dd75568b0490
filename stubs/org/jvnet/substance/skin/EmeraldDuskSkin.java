/*
 * Stand-in for the Substance look-and-feel library's EmeraldDuskSkin (an old skin package that no
 * registry serves): only the constructor, which a_1.T calls. It holds the skin's display name.
 */
package org.jvnet.substance.skin;

public class EmeraldDuskSkin {
	private final String displayName;

	public EmeraldDuskSkin() {
		this.displayName = "Emerald Dusk";
	}

	public String getDisplayName() {
		return displayName;
	}
}
