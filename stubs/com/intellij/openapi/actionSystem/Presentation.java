// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.actionSystem;

public class Presentation {
	private boolean visible = true;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
