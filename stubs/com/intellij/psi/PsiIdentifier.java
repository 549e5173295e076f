// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.Node;

public class PsiIdentifier extends PsiElement {
	PsiIdentifier(Node node) {
		super(node);
	}
}
