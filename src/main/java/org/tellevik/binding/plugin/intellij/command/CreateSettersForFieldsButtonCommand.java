/*
 * Runs after the setter chooser closes with OK. It converts the selected members to PsiFields and
 * starts CreateSettersForFieldsWriteAction in an application write action, passing along the
 * constants choice from the header panel.
 */
package org.tellevik.binding.plugin.intellij.command;

import com.intellij.ide.util.MemberChooser;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;

import java.util.List;

import org.tellevik.binding.plugin.intellij.Utils;
import org.tellevik.binding.plugin.intellij.ui.GenerateSettersHeaderPanel;

public class CreateSettersForFieldsButtonCommand implements Runnable {
    private MemberChooser dialog;
    private GenerateSettersHeaderPanel header;
    private PsiClass clazz;
    private PsiElementFactory factory;

    public CreateSettersForFieldsButtonCommand(MemberChooser dialog, GenerateSettersHeaderPanel header, PsiClass clazz, PsiElementFactory factory) {
        this.dialog = dialog;
        this.header = header;
        this.clazz = clazz;
        this.factory = factory;
    }

    public void run() {
        // The selection and the header's constants option are both read here, after the dialog has
        // closed, so the write action receives the user's final choices as plain values.
        List<PsiField> selectedFields = Utils.convertClassMembersToPsiMembers(dialog.getSelectedElements());
        ApplicationManager.getApplication().runWriteAction(
                new CreateSettersForFieldsWriteAction(selectedFields, clazz, factory, header.isGenerateConstantsSelected())
        );
    }
}
