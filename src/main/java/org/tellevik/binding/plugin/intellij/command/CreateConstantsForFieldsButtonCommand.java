/*
 * Runs after the member chooser closes with OK. It turns the dialog's selected members into
 * PsiFields via Utils and passes them, with the class and the element factory, to
 * CreateConstantsForFieldsWriteAction. That work runs inside an application write action, because
 * the PSI may only be changed under one.
 */
package org.tellevik.binding.plugin.intellij.command;

import com.intellij.ide.util.MemberChooser;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;

import org.tellevik.binding.plugin.intellij.Utils;

public class CreateConstantsForFieldsButtonCommand implements Runnable {
    private MemberChooser dialog;
    private PsiClass clazz;
    private PsiElementFactory factory;

    public CreateConstantsForFieldsButtonCommand(MemberChooser dialog, PsiClass clazz, PsiElementFactory factory) {
        this.dialog = dialog;
        this.clazz = clazz;
        this.factory = factory;
    }

    public void run() {
        ApplicationManager.getApplication().runWriteAction(
                new CreateConstantsForFieldsWriteAction(Utils.convertClassMembersToPsiMembers(dialog.getSelectedElements()), clazz, factory)
        );
    }
}
