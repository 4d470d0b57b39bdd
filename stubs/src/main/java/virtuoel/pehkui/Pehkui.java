// Stand-in for Pehkui's mod class, written for the yourcharacter mod's build: its presence says
// that Pehkui is loaded.
package virtuoel.pehkui;

public final class Pehkui {
    public static final String MOD_ID = "pehkui";
}
