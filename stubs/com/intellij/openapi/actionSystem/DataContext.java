// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.actionSystem;

public interface DataContext {
	Object getData(String dataId);
}
