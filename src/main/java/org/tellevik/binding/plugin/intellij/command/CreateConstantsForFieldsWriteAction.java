/*
 * Does the constant generation itself by handing the stored fields to a BulkCreator built from the
 * stored factory and class. CreateConstantsForFieldsButtonCommand runs it inside a write action,
 * and the field list is used exactly as the dialog's selection produced it.
 */
package org.tellevik.binding.plugin.intellij.command;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;

import java.util.List;

import org.tellevik.binding.plugin.intellij.psihelper.BulkCreator;

public class CreateConstantsForFieldsWriteAction implements Runnable {
    private List<PsiField> selectedFields;
    private PsiClass clazz;
    private PsiElementFactory factory;

    public CreateConstantsForFieldsWriteAction(List<PsiField> selectedFields, PsiClass clazz, PsiElementFactory factory) {
        this.selectedFields = selectedFields;
        this.clazz = clazz;
        this.factory = factory;
    }

    public void run() {
        BulkCreator bulkCreator = new BulkCreator(factory, clazz);
        bulkCreator.createConstantsForFields(selectedFields);
    }
}
