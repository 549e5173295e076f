/*
 * Filters a class's fields into lists for the bulk creators, keeping the order getFields returns;
 * an empty class gives empty lists.
 */
package org.tellevik.binding.plugin.intellij.psihelper;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;

import java.util.ArrayList;
import java.util.List;

public class ClassChecker {
	private PsiClass clazz;

	public ClassChecker(PsiClass clazz) {

		this.clazz = clazz;
	}

	public List<PsiField> getNonStaticFields() {
		List<PsiField> fields = new ArrayList<PsiField>();

		for (PsiField field : clazz.getFields()) {
			ConstantChecker constantChecker = new ConstantChecker(field);
			// Only an explicit static modifier excludes a field, as decided by
			// ConstantChecker.isStatic.
			if (!constantChecker.isStatic(field)) fields.add(field);
		}
		return fields;
	}

	public List<PsiField> getFieldsWithoutConstants() {
		List<PsiField> fields = new ArrayList<PsiField>();

		for (PsiField field : clazz.getFields()) {
			ConstantChecker constantChecker = new ConstantChecker(field);
			// Static fields are dropped even when they have no constant, since constants are made
			// only for instance fields.
			if (!constantChecker.isConstantForFieldInClass() && !constantChecker.isStatic(field))
				fields.add(field);
		}

		return fields;
	}

	public List<PsiField> getFieldsWithoutSetters() {
		List<PsiField> fields = new ArrayList<PsiField>();

		for (PsiField field : clazz.getFields()) {
			SetterChecker setterChecker = new SetterChecker(field);
			// needsSetter already excludes static fields, final fields and fields with a matching
			// setter.
			if (setterChecker.needsSetter())
				fields.add(field);
		}
		return fields;
	}

}
