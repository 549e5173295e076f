// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.Parameter;

public class PsiParameterList {
	private final NodeList<Parameter> parameters;

	PsiParameterList(NodeList<Parameter> parameters) {
		this.parameters = parameters;
	}

	public PsiParameter[] getParameters() {
		return parameters.stream().map(PsiParameter::new).toArray(PsiParameter[]::new);
	}

	public int getParametersCount() {
		return parameters.size();
	}
}
