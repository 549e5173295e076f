/*
 * Adds setters, and by default name constants, for a caller-chosen list of fields into one class.
 * Setters come from SetterCreator; constants come from BulkConstantCreator, only after all setters
 * are in.
 */
package org.tellevik.binding.plugin.intellij.psihelper;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;

import java.util.List;

public class BulkCreator {

	private PsiElementFactory factory;
	private PsiClass clazz;

	public BulkCreator(PsiElementFactory factory, PsiClass clazz) {
		this.factory = factory;
		this.clazz = clazz;
	}

	public void createSettersForFields(List<PsiField> fields) {
		createSettersForFields(fields, true);
	}

	public void createSettersForFields(List<PsiField> fields, boolean createConstants) {
		for (PsiField field : fields) {
			SetterChecker setterChecker = new SetterChecker(field);
			// Only hasSetter is checked, not needsSetter, so static or final fields in the list
			// still get a setter; filtering is left to the caller.
			if (!setterChecker.hasSetter()) {
				SetterCreator setterCreator = new SetterCreator(field, factory);
				PsiMethod method = setterCreator.createSetter();
				if (method != null) {
					clazz.add(method);
				}
			}
		}
		if (createConstants) createConstantsForFields(fields);
	}


	public void createConstantsForFields(List<PsiField> fields) {
		BulkConstantCreator bulkConstantCreator = new BulkConstantCreator(clazz, factory);
		bulkConstantCreator.createConstantsForFields(fields);
	}
}
