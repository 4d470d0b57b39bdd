/*
 * Shows cached characters 32 to a page, each page in a CharacterScrollWidget that sits on top of
 * ScreenData.widgetStack. The constructor snapshots Yourcharacter.CharacterCache into
 * ScreenData.RPCharacters, and each rebuild slices that list by ScreenData.characterPage. Rebuilds
 * go through refreshWidget, which swaps the stack top for a fresh scroll widget. The constructor
 * and method_25426 both end with refreshWidget, so drawing, which reads the top every frame, finds
 * an entry there.
 */
package net.telvevex.yourcharacter.screens;

import java.util.ArrayList;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.networking.PacketManager;
import net.telvevex.yourcharacter.networking.RequestPacket;
import net.telvevex.yourcharacter.screens.widgets.CharacterScrollWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;

/**
 * Screen that pages through the cached characters. ScreenData.widgetStack works as a stack, and only its
 * top widget and the pageWidgets are children of the screen at any time.
 */
public class CharacterScreen extends class_437 {


    public  final AdminScreenData ScreenData = new AdminScreenData();
    public ArrayList<class_339> pageWidgets = new ArrayList<>();

    public CharacterScreen() {
        super(class_2561.method_43470("Character Menu"));
        ArrayList<RPCharacter> rpCharacters = new ArrayList<>();
        // The copy is taken once and method_25426 does not redo it, so characters cached later
        // appear only in a new CharacterScreen.
        Yourcharacter.CharacterCache.forEach((k, v) -> rpCharacters.add(v));
        ScreenData.RPCharacters = rpCharacters;
        refreshWidget();
    }


    /**
     * Returns the top of the stack. It throws IndexOutOfBoundsException when widgetStack is empty, so
     * callers must check isEmpty first or push before calling.
     */
    protected YourCharacterWidget currentWidget ()
    {
        return ScreenData.widgetStack.get(ScreenData.widgetStack.size() - 1);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Emptying both lists makes refreshWidget pop nothing and leave exactly one scroll widget,
        // for the current page.
        pageWidgets.clear();
        ScreenData.widgetStack.clear();
        refreshWidget();
    }

    private void addPageWidgets()
    {
        for (class_339 additionWidget : pageWidgets) {
            method_37063(additionWidget);
        }
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {

        // With a pop-up on top, only the children are drawn, without backdrop or frame.
        if (currentWidget().popUp()) {
            super.method_25394(graphics, mouseX, mouseY, partialTick);
            return;
        }
        // The backdrop is pushed 10 units back and shifted 2 pixels. The depth shift is then
        // undone so the frame and children draw at normal depth.
        graphics.method_51448().method_46416(0F, 0F, -10F);
        graphics.method_25302(Yourcharacter.resource("textures/ui/uibackground.png"), field_22789 / 2 - 82 + 2, field_22790 / 2 - 82 + 2, 0, 0, 160, 164);
        graphics.method_51448().method_46416(0F, 0F, 10F);
        graphics.method_25302(UI, field_22789 / 2 - 82, field_22790 / 2 - 82, 0, 88, 164, 168);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    private void pushWidget()
    {
        // The old top stays in the stack but leaves the children, and the page widgets are
        // re-added before the new top.
        if (!ScreenData.widgetStack.isEmpty())
        {
            method_37066(currentWidget().getWidget());
        }
        for (class_339 additionWidget : pageWidgets) {
            method_37066(additionWidget);
        }

        ScreenData.widgetStack.add(generateScrollWidget());
        addPageWidgets();
        method_37063(currentWidget().getWidget());
    }

    private void refreshWidget()
    {
        // Popping before pushing keeps the stack size unchanged, except that an empty stack grows
        // to one entry.
        if (!ScreenData.widgetStack.isEmpty())
        {
            method_37066(currentWidget().getWidget());
            ScreenData.widgetStack.remove(ScreenData.widgetStack.size() - 1);
        }

        pushWidget();
    }

    public CharacterScrollWidget generateScrollWidget()
    {
        // 32 characters per page
        ArrayList<RPCharacter> pageOfRPCharacters = new ArrayList<>();
        // Page p covers indices 32p to 32p+31, cut at the list end. With 70 characters, page 2
        // yields indices 64 to 69, and any later page yields an empty list.
        for (int i = 32 * ScreenData.characterPage; i < 32 * ScreenData.characterPage + 32 && i < ScreenData.RPCharacters.size(); i++) {
            pageOfRPCharacters.add(ScreenData.RPCharacters.get(i));
        }
        // The widget's callback sends the server a RequestPacket built from the character's Name.
        return new CharacterScrollWidget(field_22789 / 2 - 82, field_22790 / 2 - 82, pageOfRPCharacters, character -> PacketManager.RequestChannel.sendToServer(new RequestPacket(character.Name.method_10714())));
    }

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");

}
