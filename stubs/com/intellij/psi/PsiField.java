// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.intellij.psi.util.PsiTreeUtil;

/**
 * A class over one JavaParser variable here; IntelliJ's PsiField is an interface.
 */
public class PsiField extends PsiElement {
	private final VariableDeclarator variable;

	PsiField(VariableDeclarator variable) {
		super(variable);
		this.variable = variable;
	}

	public String getName() {
		return variable.getNameAsString();
	}

	public PsiType getType() {
		return new PsiType(variable.getType());
	}

	public PsiModifierList getModifierList() {
		return new PsiModifierList(((FieldDeclaration) variable.getParentNode().get()).getModifiers());
	}

	public PsiClass getContainingClass() {
		return PsiTreeUtil.getParentOfType(this, PsiClass.class, true);
	}
}
