package net.telvevex.yourcharacter.core.characteritems;

/**
 * Operation for numeric modifiers.
 */
public enum Operation {
    /**
     * Saved by constant name, so renaming one stops older tags from loading.
     */
    Set, // Sets the properties value to X
    Add, // Simply adds X to the properties value
    Multiply,// Multiplies the current value by X
}
