/*
 * Runs an admin menu where panels stack in adminScreenData.widgetStack and the top entry is the
 * one attached and drawn. pushWidget detaches the visible panel, the page buttons and AddButton,
 * appends a given or freshly generated panel for a type, and re-attaches it with the extra buttons
 * that type uses; popWidget and refreshWidget drop the top entry and rebuild from it. The generate
 * methods build panels whose callbacks change the shared AdminScreenData (current character, page
 * counters, character lists) and then push, pop or refresh. Edits reach the server through
 * saveToServer, which also runs when the screen closes.
 */
package net.telvevex.yourcharacter.screens;

import java.util.ArrayList;
import java.util.UUID;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.CharacterItemUtility;
import net.telvevex.yourcharacter.networking.CacheUpdatePacket;
import net.telvevex.yourcharacter.networking.PacketManager;
import net.telvevex.yourcharacter.screens.characteritemwidgets.CharacterItemWidget;
import net.telvevex.yourcharacter.screens.characteritemwidgets.ItemTypeToWidget;
import net.telvevex.yourcharacter.screens.characteritemwidgets.WidgetDataConsumer;
import net.telvevex.yourcharacter.screens.widgets.AddCharacterItem;
import net.telvevex.yourcharacter.screens.widgets.AdminCharacterScrollWidget;
import net.telvevex.yourcharacter.screens.widgets.AreYouSureSureWidget;
import net.telvevex.yourcharacter.screens.widgets.AreYouSureWidget;
import net.telvevex.yourcharacter.screens.widgets.CharacterItemScroll;
import net.telvevex.yourcharacter.screens.widgets.CharacterSettingsWidget;
import net.telvevex.yourcharacter.screens.widgets.NullWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;
import net.minecraft.class_2481;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_344;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

/**
 * Admin menu with a stack of panels in widgetStack, where the last entry is the one on screen, plus fixed
 * back, save, page, add and task-tab buttons around a 164x168 frame centred on the screen.
 */
public class AdminScreen extends class_437 {
	/**
	 * Sprite sheet that every button and frame here draws from, each picking its region by u,v
	 * offsets, e.g. the back button at (220,0) and the frame at (0,88).
	 */
	public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");

	/**
	 * Holds all navigation and edit state; every callback built by the generate methods reads and
	 * writes this one object.
	 */
	public final AdminScreenData adminScreenData = new AdminScreenData();

	/**
	 * Filled in method_25426 but never attached there; pushWidget attaches these buttons only for
	 * panel types that page.
	 */
	public ArrayList<class_339> pageWidgets = new ArrayList<>();

	/**
	 * The stack is empty here, so refreshWidget pushes a Characters panel (the default
	 * currentWidgetType); method_25426 later regenerates it for the screen size.
	 */
	public AdminScreen() {
		super(class_2561.method_43470("Admin Menu"));
		if (adminScreenData.RPCharacters == null) adminScreenData.RPCharacters = new ArrayList<>();
		refreshWidget();

	}

	/**
	 * Requires a non-empty stack; on an empty one get(-1) throws IndexOutOfBoundsException.
	 */
	protected YourCharacterWidget currentWidget() {
		return adminScreenData.widgetStack.get(adminScreenData.widgetStack.size() - 1);
	}

	/**
	 * Adds back, save and task buttons directly, creates the page buttons and AddButton
	 * unattached, then regenerates every stacked panel so positions follow the new width and
	 * height.
	 */
	@Override
	protected void method_25426() {
		super.method_25426();
		pageWidgets.clear();

		method_37067();

		// All bottom buttons sit at the frame's lower edge, y = height/2 − 82 + 168, with x
		// measured from the frame's left edge width/2 − 82; for width 400 the back button starts
		// at x 118.
		method_37063(new class_344(field_22789 / 2 - 82, field_22790 / 2 - 82 + 168, 36, 14, 220, 0, UI,
									 button -> popWidget()));
		method_37063(new class_344(field_22789 / 2 - 82 + 36, field_22790 / 2 - 82 + 168, 30, 14, 102, 0,
									 UI, button -> saveToServer()
		));

		// After ChangePage the top panel is rebuilt so it shows the new page; ChangePage ignores a
		// step below page 0, but the rebuild still happens.
		pageWidgets.add(new class_344(field_22789 / 2 - 82 + 132, field_22790 / 2 - 82 + 168, 16, 16, 0, 24,
									UI, button -> {
			adminScreenData.ChangePage(-1);
			refreshWidget();
		}
		));
		pageWidgets.add(new class_344(field_22789 / 2 - 82 + 148, field_22790 / 2 - 82 + 168, 16, 16, 148,
									24, UI, button -> {
			adminScreenData.ChangePage(1);
			refreshWidget();
		}
		));
		// Delegates to whichever panel is on top at click time, so one button serves every panel
		// type that shows it.
		AddButton = new class_344(field_22789 / 2 - 82 + 116, field_22790 / 2 - 82 + 168, 16, 16, 132, 0,
									UI, button -> currentWidget().AddButton());

		// Task tabs sit 16 pixels above the frame; this left one cycles backward, the one at
		// offset 148 forward.
		method_37063(
				new class_344(field_22789 / 2 - 82, field_22790 / 2 - 82 - 16, 16, 16, 0, 24, UI, button -> {
					// The visible panel has to be detached first; the task cycle clears widgetStack,
					// after which it could no longer be reached to remove it.
					method_37066(currentWidget().getWidget());
					adminScreenData.CycleTaskBackward();
					pushWidget();
				}
				));
		method_37063(
				new class_344(field_22789 / 2 - 82 + 148, field_22790 / 2 - 82 - 16, 16, 16, 148, 24, UI,
								button -> {
					// Same detach-then-cycle order as the backward tab, for the same reason.
					method_37066(currentWidget().getWidget());
					adminScreenData.CycleTaskForward();
					pushWidget();
				}
						));

		// Rebuild the widget stack so every widget picks up the new screen size
		ArrayList<YourCharacterWidget> refreshingWidgets = new ArrayList<>(adminScreenData.widgetStack);
		// A copy is taken first because pushWidget appends to the same list being rebuilt. Each
		// entry is regenerated from its type alone, so panel state not held in adminScreenData,
		// such as a Characters scroll offset, starts fresh.
		adminScreenData.widgetStack.clear();
		for (YourCharacterWidget refreshingWidget : refreshingWidgets) {
			pushWidget(refreshingWidget.getWidgetType(), null, null);
		}
	}

	/**
	 * Assigned in method_25426 and removed on every push; pushWidget re-attaches it only for
	 * Characters and CharacterItem panels.
	 */
	public class_339 AddButton;

	/**
	 * Public route to method_37063 for code that holds this screen, as the confirmation panels do.
	 */
	public void AddWidget(class_339 widget) {
		method_37063(widget);
	}

	public void RemoveWidget(class_339 widget) {
		method_37066(widget);
	}

	/**
	 * Sends every character flagged as edited, plus those queued for deletion, in one packet; with
	 * no characters loaded and none queued for deletion nothing is sent.
	 */
	public void saveToServer() {
		// && binds tighter than ||, so this returns when the list is null, or when both lists are
		// empty; with no characters but one queued deletion the packet is still sent.
		if (adminScreenData.RPCharacters == null || adminScreenData.RPCharacters.isEmpty() && adminScreenData.RPCharactersToDelete.isEmpty()){
			return;
		}
		ArrayList<RPCharacter> characterList = new ArrayList<>();
		for (RPCharacter rpCharacter : adminScreenData.RPCharacters) {
			// Only characters marked edited go out; this method does not reset the flag, so they
			// are included again on every later save.
			if (!rpCharacter.edited) continue;
			characterList.add(rpCharacter);
		}
		// Deleted characters already carry Delete = true, so the server receives edits and
		// deletions in one array.
		characterList.addAll(adminScreenData.RPCharactersToDelete);

		RPCharacter[] rpCharacters = new RPCharacter[characterList.size()];
		for (int i = 0; i < characterList.size(); i++) {
			rpCharacters[i] = characterList.get(i);
		}

		PacketManager.CacheUpdateChannel.sendToServer(new CacheUpdatePacket(
				rpCharacters));
		// Emptied after sending so a second save does not send the same deletions again.
		adminScreenData.RPCharactersToDelete.clear();
	}

	@Override
	public void method_25419() {
		// Saving runs before the base close call, so leaving the screen sends pending changes.
		saveToServer();
		super.method_25419();
	}

	/**
	 * Attaches the page buttons and/or AddButton; callers have removed them first, so nothing is
	 * attached twice.
	 */
	private void addAdditionWidgets(boolean pages, boolean addButton) {
		if (pages) for (class_339 additionWidget : pageWidgets) {
			method_37063(additionWidget);
		}
		if (addButton) method_37063(AddButton);
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Pop-up panels skip the frame and background and draw only the attached widgets.
		if (currentWidget().popUp()) {
			super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
			return;
		}
		// The background is drawn at z −10 and 2 pixels inside the 164x168 frame (160x164), then z
		// is restored so the frame texture layers over it.
		guiGraphics.method_51448().method_46416(0.0F, 0.0F, -10.0F);
		guiGraphics.method_25302(Yourcharacter.resource("textures/ui/uibackground.png"), field_22789 / 2 - 82 + 2, field_22790 / 2 - 82 + 2, 0, 0, 160, 164);
		guiGraphics.method_51448().method_46416(0.0F, 0.0F, 10.0F);
		guiGraphics.method_25302(UI, field_22789 / 2 - 82, field_22790 / 2 - 82, 0, 88, 164, 168);
		// The strip between the two 16-pixel task tabs: offset 16, width 132 = 164 − 2 × 16.
		guiGraphics.method_25302(UI, field_22789 / 2 - 82 + 16, field_22790 / 2 - 82 - 16, 16, 40, 132, 16);
		super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Pushes a freshly generated panel for currentWidgetType.
	 */
	private void pushWidget() {
		pushWidget(adminScreenData.currentWidgetType, null, false);
	}

	/**
	 * With dontAddToList true the stack is left unchanged and its existing top is re-attached;
	 * popWidget uses this after removing an entry. A null panel means the generator for the type
	 * builds one.
	 */
	private void pushWidget(YourCharacterWidgetType yourCharacterWidgetType, @Nullable YourCharacterWidget yourCharacterWidget, @Nullable Boolean dontAddToList) {
		// Treats a null flag as false, so method_25426 can pass null.
		dontAddToList = dontAddToList != null && dontAddToList;
		if (!adminScreenData.widgetStack.isEmpty()) method_37066(currentWidget().getWidget());
		for (class_339 additionWidget : pageWidgets) {
			method_37066(additionWidget);
		}
		method_37066(AddButton);

		// Characters and CharacterItem get page and add buttons, AddCharacterItem only page
		// buttons, the settings and confirmation panels neither.
		switch (yourCharacterWidgetType) {
			case Characters -> {
				if (!dontAddToList) adminScreenData.widgetStack.add(yourCharacterWidget != null ? yourCharacterWidget : generateAdminCharacterScrollWidget());
				addAdditionWidgets(true, true);
			}
			case CharacterSettings -> {
				if (!dontAddToList) adminScreenData.widgetStack.add(yourCharacterWidget != null ? yourCharacterWidget : generateCharacterSettingsWidget());
			}
			case CharacterItem -> {
				if (!dontAddToList) adminScreenData.widgetStack.add(yourCharacterWidget != null ? yourCharacterWidget : generateCharacterItemScrollWidget());
				addAdditionWidgets(true, true);
			}
			case AddCharacterItem -> {
				if (!dontAddToList) adminScreenData.widgetStack.add(yourCharacterWidget != null ? yourCharacterWidget : generateAddCharacterItem());
				addAdditionWidgets(true, false);
			}
			case AreYouSure -> {
				if (!dontAddToList) adminScreenData.widgetStack.add(yourCharacterWidget != null ? yourCharacterWidget : generateAreYouSure(adminScreenData.currentRPCharacter));
			}
			case ButLikeAreSureThatYouAreSure -> {
				if (!dontAddToList) adminScreenData.widgetStack.add(yourCharacterWidget != null ? yourCharacterWidget : generateAreYouSureSureWidget(adminScreenData.currentRPCharacter));
			}
			// Types with no case, such as Layers and Presets reached by task cycling, get a
			// NullWidget.
			default -> {
				if (!dontAddToList) adminScreenData.widgetStack.add(yourCharacterWidget != null ? yourCharacterWidget : new NullWidget());
			}
		}
		// Attaches the top entry, which is the new panel or, with dontAddToList, the one already
		// there.
		method_37063(currentWidget().getWidget());
	}

	/**
	 * Replaces the top panel with a freshly generated one of the same type, keeping stack depth,
	 * so it reflects current data such as pages and character lists. On an empty stack it uses the
	 * stored currentWidgetType.
	 */
	private void refreshWidget() {
		int offset = 0;

		if (!adminScreenData.widgetStack.isEmpty()) {
			// The scroll offset is read before the panel is removed; it is reused only for
			// Characters.
			offset = currentWidget().ScrollOffset();
			method_37066(currentWidget().getWidget());
			adminScreenData.currentWidgetType = currentWidget().getWidgetType();
			adminScreenData.widgetStack.remove(adminScreenData.widgetStack.size() - 1);
		}

		// A rebuilt Characters list keeps its scroll position.
		if(adminScreenData.currentWidgetType == YourCharacterWidgetType.Characters) pushWidget(YourCharacterWidgetType.Characters, generateAdminCharacterScrollWidget(offset), false);
		else pushWidget();
	}

	private void popWidget() {
		// The bottom panel is never popped, so the stack keeps at least one entry.
		if (adminScreenData.widgetStack.size() <= 1) return;
		method_37066(currentWidget().getWidget());
		adminScreenData.widgetStack.remove(adminScreenData.widgetStack.size() - 1);
		if (adminScreenData.widgetStack.isEmpty()) pushWidget();
		else {
			adminScreenData.currentWidgetType = currentWidget().getWidgetType();
			// Flag true re-attaches the uncovered panel without appending it a second time.
			pushWidget(currentWidget().getWidgetType(), currentWidget(), true);
		}

		// List panels are rebuilt after a pop so edits made on the panel above, such as added or
		// deleted entries, appear.
		if (currentWidget().getWidgetType() == YourCharacterWidgetType.Characters) refreshWidget();

		if (currentWidget().getWidgetType() == YourCharacterWidgetType.CharacterItem) refreshWidget();
		// refreshOnPop is one-shot: cleared after any pop, so in a double pop only the first sees
		// it.
		if (adminScreenData.refreshOnPop) refreshWidget();

		adminScreenData.refreshOnPop = false;
	}

	public AdminCharacterScrollWidget generateAdminCharacterScrollWidget() {
		return generateAdminCharacterScrollWidget(0);
	}

	/**
	 * Shows 32 characters per page: page p covers indices 32p to 32p + 31, capped at the list
	 * size; with 40 characters page 1 gets indices 32–39 and page 2 an empty list.
	 */
	public AdminCharacterScrollWidget generateAdminCharacterScrollWidget(int offset) {
		ArrayList<RPCharacter> pageOfRPCharacters = new ArrayList<>();

		for (int i = 32 * adminScreenData.characterPage;
			 i < 32 * adminScreenData.characterPage + 32 && i < adminScreenData.RPCharacters.size(); i++) {
			pageOfRPCharacters.add(adminScreenData.RPCharacters.get(i));
		}

		return new AdminCharacterScrollWidget(
				field_22789 / 2 - 82,
				field_22790 / 2 - 82, offset, pageOfRPCharacters, character -> {
			// Selecting a character opens its settings panel.
			adminScreenData.currentRPCharacter = character;
			adminScreenData.currentWidgetType = YourCharacterWidgetType.CharacterSettings;
			pushWidget();
		}, character -> {
			adminScreenData.currentRPCharacter = character;
			// Deletion first goes through the AreYouSure confirmation with the character stored as
			// current.
			adminScreenData.currentWidgetType = YourCharacterWidgetType.AreYouSure;
			pushWidget(YourCharacterWidgetType.AreYouSure, generateAreYouSure(adminScreenData.currentRPCharacter), false);
		}, () -> {
			// A new character gets a random UUID string as its value; it is added before
			// refreshWidget so the rebuilt list includes it, then its settings open.
			adminScreenData.currentRPCharacter = new RPCharacter(class_2519.method_23256(UUID
																						   .randomUUID()
																						   .toString()));
			adminScreenData.RPCharacters.add(adminScreenData.currentRPCharacter);
			refreshWidget();
			adminScreenData.currentWidgetType = YourCharacterWidgetType.CharacterSettings;
			pushWidget();
		}
		);
	}

	private YourCharacterWidget generateCharacterSettingsWidget() {
		return new CharacterSettingsWidget(field_22789 / 2 - 82,
										   field_22790 / 2 - 82,
										   adminScreenData.currentRPCharacter,
										   widget -> {
											   // Pushes the panel directly rather than through
											   // pushWidget, so the page buttons and AddButton are
											   // left as they were.
											   if (!adminScreenData.widgetStack.isEmpty()) method_37066(currentWidget().getWidget());
											   adminScreenData.widgetStack.add(widget);
											   adminScreenData.currentWidgetType = widget
													   .getWidgetType();
											   method_37063(widget.getWidget());
											   // A newly opened item list starts on page 0; a rebuilt
											   // one keeps its page.
											   if (widget.getWidgetType() == YourCharacterWidgetType.CharacterItem) {
												   adminScreenData.characterItemPage = 0;
												   refreshWidget();
											   }
											   // Any panel opened from settings marks the character
											   // edited, so saveToServer will include it.
											   adminScreenData.currentRPCharacter.edited = true;
										   }, () -> popWidget(), this::refreshWidget, character -> {
			// This path deletes at once with no confirmation step; the character is queued and
			// flagged just as in the confirmation flow.
			adminScreenData.RPCharacters.remove(character);
			adminScreenData.RPCharactersToDelete.add(character);
			character.Delete = class_2481.method_23234(true);
		}, character -> {
			// Two pops return below the settings panel and its parent, with refreshOnPop making
			// the first rebuild its panel; then settings open again for the supplied character.
			adminScreenData.currentRPCharacter = character;
			adminScreenData.RPCharacters.add(character);
			adminScreenData.refreshOnPop = true;
			popWidget();
			popWidget();
			refreshWidget();
			adminScreenData.currentWidgetType = YourCharacterWidgetType.CharacterSettings;
			pushWidget();
		}
		);
	}

	public CharacterItemScroll generateCharacterItemScrollWidget() {
		return new CharacterItemScroll(field_22789 / 2 - 82,
									   field_22790 / 2 - 82,
									   adminScreenData.characterItemPage,
									   adminScreenData.currentRPCharacter,
									   characterItem -> {
			// Opens an editor chosen by the item's type; a type with no registered factory does
			// nothing.
			WidgetDataConsumer widgetDataConsumer = ItemTypeToWidget.GetWidget(characterItem.itemType());
			if(widgetDataConsumer == null) return;

			CharacterItemWidget<?> widget = widgetDataConsumer.accept(field_22789 / 2 - 82,
					field_22790 / 2 - 82,
					characterItem, w -> pushWidget(w.getWidgetType(), w, false), this::popWidget,
					this::refreshWidget,
					() -> {
					});
			// init runs before the push so the editor is set up when attached.
			widget.init();
			pushWidget(widget.getWidgetType(), widget, false);


		}, characterItem -> {
			RPCharacter currentRPCharacter = adminScreenData.currentRPCharacter;

			// Builds an array one shorter and copies every item except those equal to the removed
			// one; offset counts skipped entries so later items shift left. Example: [A,B,C]
			// removing B gives [A,C].
			CharacterItem[] characterItems = new CharacterItem[currentRPCharacter.CharacterItems.length - 1];

			int offset = 0;
			CharacterItem characterItemI;
			for (int i = 0; i < currentRPCharacter.CharacterItems.length; i++) {
				characterItemI = currentRPCharacter.CharacterItems[i];
				if (characterItem.equals(characterItemI)) {
					offset++;
					continue;
				}

				// Keeps the write index inside the shorter array.
				if (i - offset >= characterItems.length) break;

				characterItems[i - offset] = characterItemI;
			}
			currentRPCharacter.CharacterItems = characterItems;
			refreshWidget();
		}, () -> {
			// The add panel always opens on page 0.
			adminScreenData.currentWidgetType = YourCharacterWidgetType.AddCharacterItem;
			adminScreenData.characterItemAddPage = 0;
			pushWidget();
		}
		);
	}

	/**
	 * Read-only item list at a given position and page: all three callbacks do nothing.
	 */
	public static CharacterItemScroll characterItemScrollWidget(int x, int y,
																RPCharacter character, int page) {
		return new CharacterItemScroll(x,
									   y,
									   page,
									   character,
									   characterItem -> {
									   },
									   characterItem -> {
									   },
									   () -> {
									   }
		);
	}

	public AddCharacterItem generateAddCharacterItem() {
		return new AddCharacterItem(field_22789 / 2 - 82, field_22790 / 2 - 82,
									characterItemType -> {
		// Both the widget factory and the new item must exist; either missing aborts before the
		// character changes.
		WidgetDataConsumer widgetDataConsumer = ItemTypeToWidget.GetWidget(characterItemType);
									if (widgetDataConsumer == null) return;
									CharacterItem characterItem = CharacterItemUtility.GetNewCharacterItem(characterItemType);
									if (characterItem == null) return;
									CharacterItemWidget<?> widget = widgetDataConsumer.accept(field_22789 / 2 - 82,
											field_22790 / 2 - 82,
											characterItem, w -> pushWidget(w.getWidgetType(), w, false), this::popWidget,
                this::refreshWidget,
                () -> {

                });

									// Appends the new item by copying into an array one element
									// longer.
									CharacterItem[] characterItems = adminScreenData.currentRPCharacter.CharacterItems;
									CharacterItem[] newCharacterItems = new CharacterItem[characterItems.length + 1];
									System.arraycopy(characterItems, 0, newCharacterItems, 0, characterItems.length);
									newCharacterItems[characterItems.length] = characterItem;
									adminScreenData.currentRPCharacter.CharacterItems = newCharacterItems;

									// Order matters: the add panel is popped, the item list
									// beneath is rebuilt so it shows the appended item, then the
									// editor is pushed on top.
									widget.init();
									popWidget();
									refreshWidget();
									pushWidget(widget.getWidgetType(), widget, false);
								}, characterItemType -> {
		}, () -> {
		}
		);
	}

	public AreYouSureWidget generateAreYouSure(RPCharacter rpCharacter) {
		// Centred dialog, offset 46 left and 24 up from the screen centre.
		return new AreYouSureWidget(field_22789 / 2 - 46, field_22790 / 2 - 24,
									rpCharacter, this, widgets -> {
			for (class_339 widget : widgets) {
				method_37066(widget);
			}

			popWidget();
			adminScreenData.currentWidgetType = YourCharacterWidgetType.ButLikeAreSureThatYouAreSure;
			pushWidget(YourCharacterWidgetType.ButLikeAreSureThatYouAreSure, generateAreYouSureSureWidget(rpCharacter), false);
		}, widgets -> {
			for (class_339 widget : widgets) {
				method_37066(widget);
			}
			popWidget();
		}
		);
	}

	public AreYouSureSureWidget generateAreYouSureSureWidget(RPCharacter rpCharacter) {
		return new AreYouSureSureWidget(field_22789 / 2 - 46, field_22790 / 2 - 24,
									this, widgets -> {
			for (class_339 widget : widgets) {
				method_37066(widget);
			}
			// The character leaves RPCharacters and is queued with Delete = true; nothing is sent
			// until saveToServer runs. refreshWidget then rebuilds the list without it.
			popWidget();
			adminScreenData.RPCharacters.remove(rpCharacter);
			adminScreenData.RPCharactersToDelete.add(rpCharacter);
			rpCharacter.Delete = class_2481.method_23234(true);
			refreshWidget();
		}, widgets -> {
			for (class_339 widget : widgets) {
				method_37066(widget);
			}
			popWidget();
		}
		);
	}
}
