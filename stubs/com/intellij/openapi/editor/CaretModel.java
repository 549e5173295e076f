// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.editor;

public interface CaretModel {
	int getOffset();
}
