// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.gwt.facet;

import com.intellij.openapi.module.Module;

import java.io.File;

/** A module has the GWT facet when a GWT module file (*.gwt.xml) stands in its folder or one above it. */
public class GwtFacet {
	public static GwtFacet getInstance(Module module) {
		for (File folder = module.getDirectory().toAbsolutePath().toFile(); folder != null; folder = folder.getParentFile()) {
			String[] gwtModules = folder.list((dir, name) -> name.endsWith(".gwt.xml"));
			if (gwtModules != null && gwtModules.length > 0) return new GwtFacet();
		}
		return null;
	}
}
