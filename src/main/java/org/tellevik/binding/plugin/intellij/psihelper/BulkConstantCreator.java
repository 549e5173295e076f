/*
 * Adds name constants for several fields of one class, delegating each field to ConstantCreator,
 * which yields null when a matching constant is present. The existence check looks at each field's
 * own class while the constant goes into the stored class, so both should be the same class.
 */
package org.tellevik.binding.plugin.intellij.psihelper;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;

import java.util.List;

public class BulkConstantCreator {
	private PsiClass clazz;
	private PsiElementFactory factory;

	public BulkConstantCreator(PsiClass clazz, PsiElementFactory factory) {

		this.clazz = clazz;
		this.factory = factory;
	}

	public void createConstantsForAllFields() {
		ClassChecker classChecker = new ClassChecker(clazz);
		// Explicitly static fields, constants included, are skipped.
		for (PsiField field : classChecker.getNonStaticFields()) {
			ConstantCreator constantCreator = new ConstantCreator(field, factory);
			PsiField constField = constantCreator.createConstantIfNotExist();
			if (constField != null) clazz.add(constField);
		}
	}

	public void createConstantsForFields(List<PsiField> fields) {
		for (PsiField field : fields) {
			ConstantCreator constantCreator = new ConstantCreator(field, factory);
			PsiField constField = constantCreator.createConstantIfNotExist();
			if (constField != null) clazz.add(constField);
		}
	}
}
