/*
 * Declares an empty class with no fields or methods.
 */
package net.telvevex.yourcharacter.core;

public class PresetSaveData {
}
