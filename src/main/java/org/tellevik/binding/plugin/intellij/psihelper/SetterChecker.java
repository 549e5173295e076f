/*
 * Recognises an existing setter for a field and decides whether one is needed. hasSetter scans the
 * containing class's methods for one that is explicitly public, named set plus the capitalised
 * field name, takes exactly one parameter of the field's type and returns void. needsSetter also
 * rules out static and final fields.
 */
package org.tellevik.binding.plugin.intellij.psihelper;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiModifier;
import com.intellij.psi.PsiModifierList;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiParameterList;
import com.intellij.psi.PsiType;

import org.apache.commons.lang.WordUtils;
import org.jetbrains.annotations.NotNull;

public class SetterChecker {
	private static final String PUBLIC = "public";
	private static final String VOID = "void";
	private static final String SET = "set";

	private PsiField field;

	public SetterChecker(PsiField field) {
		this.field = field;
	}

	public boolean hasSetter() {
		PsiClass containingClass = field.getContainingClass();
		if (containingClass != null) {
			for (PsiMethod psiMethod : containingClass.getMethods()) {
				if (hasOnlyOneParameterSameAsField(psiMethod) && isPublic(psiMethod) && hasSetterName(psiMethod) && returnsVoid(psiMethod))
					return true;
			}
		}
		return false;
	}

	public boolean needsSetter() {
		ConstantChecker constantChecker = new ConstantChecker(field);
		return !hasSetter() && !constantChecker.isStatic(field) && !field.getModifierList().hasExplicitModifier(PsiModifier.FINAL);
	}

	public boolean hasSetterName(PsiMethod method) {
		// WordUtils.capitalize uppercases only the first character, so a field called name expects
		// setName, and a field called url expects setUrl.
		return method.getName().equals(SET + WordUtils.capitalize(field.getName()));
	}

	private boolean isPublic(PsiMethod psiMethod) {
		PsiModifierList modifiers = psiMethod.getModifierList();
		return modifiers.hasExplicitModifier(PUBLIC);
	}

	private boolean hasOnlyOneParameterSameAsField(PsiMethod method) {
		// The count check must come first: with zero parameters, reading element 0 in
		// firstParameterHasSameTypeAsField would throw.
		return hasOnlyOneParameter(method)
				&& firstParameterHasSameTypeAsField(method);
	}

	private boolean firstParameterHasSameTypeAsField(PsiMethod method) {
		PsiParameterList parameters = method.getParameterList();
		PsiParameter parameter = parameters.getParameters()[0];
		// Types are compared by canonical text, so a parameter written as String matches a field
		// of type java.lang.String; a missing type element means no match.
		return parameter.getTypeElement() != null && parameter.getTypeElement().getType().getCanonicalText().equals(field.getType().getCanonicalText());
	}

	private boolean hasOnlyOneParameter(PsiMethod method) {
		PsiParameterList parameters = method.getParameterList();
		return parameters.getParametersCount() == 1;
	}

	private boolean returnsVoid(@NotNull PsiMethod psiMethod) {
		PsiType returnType = psiMethod.getReturnType();
		// Constructors have no return type and give null here, so they never count.
		return returnType != null && returnType.getCanonicalText().equals(VOID);
	}
}
