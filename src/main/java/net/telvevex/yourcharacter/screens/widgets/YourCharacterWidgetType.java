/*
 * Tags each widget kind; the widgets here return Characters, CharacterSettings, TextBox and Null
 * from getWidgetType.
 */
package net.telvevex.yourcharacter.screens.widgets;

public enum YourCharacterWidgetType {
    TextBox,
    Null,
    AreYouSure,
    ButLikeAreSureThatYouAreSure,
    Operation,
    Characters,
    CharacterSettings,
    CharacterItem,
    AddCharacterItem,
    DelayedCommandList,
    PotionModifier,
    PehkuiModifier,
    Layers,
    Settings,
    Presets,
    SelectingPresetCharacterItem,
}
