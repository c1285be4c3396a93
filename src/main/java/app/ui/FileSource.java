package app.ui;

import java.io.File;

/**
 * Base for sources backed by a file.
 */
public abstract class FileSource
extends RootDirectory
{
	
	/**
	 * Constructs an instance for the given file.
	 *
	 * @param file the file.
	 */
	public FileSource
	(File file){
	
		super(file);
		
	}
	
}
