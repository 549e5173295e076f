// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public class LangDataKeys {
	public static final DataKey<Project> PROJECT = DataKey.create("project");
	public static final DataKey<PsiFile> PSI_FILE = DataKey.create("psi.File");
}
