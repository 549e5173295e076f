// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.module;

import java.nio.file.Path;

/**
 * A class holding a folder here; IntelliJ's Module is an interface.
 */
public class Module {
	private final Path directory;

	public Module(Path directory) {
		this.directory = directory;
	}

	public Path getDirectory() {
		return directory;
	}
}
