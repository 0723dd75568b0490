/*
 * main creates a Substance EmeraldDuskSkin and discards it unapplied.
 */
package a_1;

import org.jvnet.substance.skin.EmeraldDuskSkin;

public class T{
    public static void main(String[] args){
        EmeraldDuskSkin eds = new EmeraldDuskSkin();
    }
}
