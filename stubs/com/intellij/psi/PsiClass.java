// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;

/**
 * A class over a JavaParser type declaration here; IntelliJ's PsiClass is an interface.
 */
public class PsiClass extends PsiElement {
	private final TypeDeclaration<?> type;

	PsiClass(TypeDeclaration<?> type) {
		super(type);
		this.type = type;
	}

	public PsiField[] getFields() {
		return type.getFields().stream().flatMap(field -> field.getVariables().stream()).map(PsiField::new).toArray(PsiField[]::new);
	}

	public PsiMethod[] getMethods() {
		return type.getMethods().stream().map(PsiMethod::new).toArray(PsiMethod[]::new);
	}

	public PsiElement add(PsiElement element) {
		Node member = element instanceof PsiField ? element.getNode().getParentNode().get() : element.getNode();
		type.addMember((BodyDeclaration<?>) member);
		return element;
	}
}
