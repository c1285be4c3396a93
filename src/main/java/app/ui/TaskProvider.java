/*
 * Interface exposing the ComposerCompanion singleton under two constant names.
 */
package app.ui;

public interface TaskProvider {
    ComposerCompanion INSTANCE = ComposerCompanion.$$INSTANCE;
    ComposerCompanion Companion = ComposerCompanion.$$INSTANCE;
}
