/*
 * Does the setter generation through a BulkCreator built from the stored factory and class,
 * passing the selected fields and whether constants should also be generated.
 * CreateSettersForFieldsButtonCommand runs it inside a write action. The flag is fixed when this
 * object is built and is not read again from the dialog.
 */
package org.tellevik.binding.plugin.intellij.command;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;

import java.util.List;

import org.tellevik.binding.plugin.intellij.psihelper.BulkCreator;

public class CreateSettersForFieldsWriteAction implements Runnable {
    private List<PsiField> selectedFields;
    private PsiElementFactory factory;
    private PsiClass clazz;
    private boolean generateConstants;

    public CreateSettersForFieldsWriteAction(List<PsiField> selectedFields, PsiClass clazz, PsiElementFactory factory, boolean generateConstants) {
        this.selectedFields = selectedFields;
        this.clazz = clazz;
        this.factory = factory;
        this.generateConstants = generateConstants;
    }

    public void run() {
        BulkCreator bulkCreator = new BulkCreator(factory, clazz);
        bulkCreator.createSettersForFields(selectedFields, generateConstants);
    }
}
