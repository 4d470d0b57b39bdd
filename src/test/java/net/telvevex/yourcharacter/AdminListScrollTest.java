/*
 * Checks that opening a character from a scrolled admin list and going back restores the same
 * ScrollOffset and an identical frame.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AdminListScrollTest extends HostTest {

    @Test
    void theListKeepsItsPlaceAfterACharacterIsOpenedAndClosed() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick", "scroll " + ROW_X + " 100 -20");
        var scrolled = host.lastFrame;

        click(ROW_X, 120);
        assertEquals("The ID is related to data saving that's it.", drawn().get(1));
        click(BACK_X, BOTTOM_Y);

        // The scroll of -20 gave an offset of 40, which the round trip must keep.
        assertEquals(40, panel().ScrollOffset());
        assertEquals(scrolled, host.lastFrame);
    }
}
