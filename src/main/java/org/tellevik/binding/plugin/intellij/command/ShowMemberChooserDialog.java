/*
 * Shows a member chooser and runs the given command through the CommandProcessor only when the
 * user confirms with OK.
 */
package org.tellevik.binding.plugin.intellij.command;

import com.intellij.ide.util.MemberChooser;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;

public class ShowMemberChooserDialog implements Runnable {
    private MemberChooser dialog;
    private Project project;
    private Runnable okButtonCommand;

    public ShowMemberChooserDialog(MemberChooser dialog, Project project, Runnable okButtonCommand) {
        this.dialog = dialog;
        this.project = project;
        this.okButtonCommand = okButtonCommand;
    }

    public void run() {
        // The dialog is shown later from the Swing queue, so the project may have been closed in
        // the meantime; in that case nothing is shown.
        if (project.isDisposed()) return;
        dialog.show();
        if (DialogWrapper.OK_EXIT_CODE == dialog.getExitCode()) {
            // executeCommand groups the generated edits into one command named
            // GenerateBasedOnMembers, which undo treats as a single step.
            CommandProcessor.getInstance().executeCommand(
                    project,
                    okButtonCommand,
                    "GenerateBasedOnMembers",
                    null
            );
        }
    }
}
