/*
 * Decides whether a field already has its name constant and whether a field is declared static.
 * ConstantCreator, ClassChecker, SetterChecker and the intentions rely on it to avoid adding
 * duplicates.
 */
package org.tellevik.binding.plugin.intellij.psihelper;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiModifier;
import com.intellij.psi.PsiModifierList;

import org.tellevik.binding.plugin.intellij.Utils;

public class ConstantChecker {
	private PsiField field;

	public ConstantChecker(PsiField field) {
		this.field = field;
	}

	/**
	 * searches the containing class for a static field named like the field in upper case, e.g. FIELD_NAME for fieldName
	 */
	public boolean isConstantForFieldInClass() {
		PsiClass containingClass = field.getContainingClass();
		assert containingClass != null;
		PsiField[] fields = containingClass.getFields();
		for (PsiField psiField : fields) {
			// Only the name is compared, so a static field of any type or visibility with the
			// expected name counts as the constant.
			if (isStatic(psiField) && hasNameAsConstant(psiField)) return true;
		}
		return false;
	}

	public boolean isStatic(PsiField field) {
		PsiModifierList modifierList = field.getModifierList();
		assert modifierList != null;

		// Only a written static counts; a field that is static implicitly, as in an interface,
		// returns false.
		return modifierList.hasExplicitModifier(PsiModifier.STATIC);
	}

	private boolean hasNameAsConstant(PsiField psiField) {
		return psiField.getName().equals(Utils.camelToUpperCase(field.getName()));
	}
}
