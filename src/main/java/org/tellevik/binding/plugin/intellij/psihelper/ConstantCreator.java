/*
 * Builds, without inserting, a public static final String constant named by Utils.camelToUpperCase
 * of the field name, whose value is the field name itself; callers add it to the class.
 */
package org.tellevik.binding.plugin.intellij.psihelper;

import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;

import org.tellevik.binding.plugin.intellij.Utils;

public class ConstantCreator {
	private PsiField field;
	private PsiElementFactory factory;

	public ConstantCreator(PsiField field, PsiElementFactory factory) {

		this.field = field;
		this.factory = factory;
	}

	public PsiField createConstant() {
		return factory.createFieldFromText("public static final String " +
				Utils.camelToUpperCase(field.getName()) + " = " + "\"" + field.getName() + "\";", null);
	}

	public PsiField createConstantIfNotExist() {
		ConstantChecker constantChecker = new ConstantChecker(field);
		if (!constantChecker.isConstantForFieldInClass()) {
			return createConstant();
		}
		// Null tells callers the class already holds a matching static field and nothing should be
		// added.
		return null;
	}
}
