// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.SimpleName;

public class PsiElement {
	private final Node node;

	PsiElement(Node node) {
		this.node = node;
	}

	public Node getNode() {
		return node;
	}

	public PsiElement getParent() {
		// At the root of a file this gives null, whereas in IntelliJ a file's parent is its
		// directory.
		return node.getParentNode().map(PsiElement::of).orElse(null);
	}

	static PsiElement of(Node node) {
		if (node instanceof TypeDeclaration) return new PsiClass((TypeDeclaration<?>) node);
		if (node instanceof MethodDeclaration) return new PsiMethod((MethodDeclaration) node);
		if (node instanceof VariableDeclarator && node.getParentNode().get() instanceof FieldDeclaration)
			return new PsiField((VariableDeclarator) node);
		if (node instanceof SimpleName) return new PsiIdentifier(node);
		return new PsiElement(node);
	}
}
