/*
 * Unpacks a gzip-compressed tar archive into the folder that holds it. Directories are created as
 * needed and existing files are overwritten.
 */
package com.lq.utils;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class LjfDecompressUtil {
	/**
	 * 解压tar.gz文件到其所在目录
	 */
	public static void unCompressArchiveGz(String path) throws IOException {
		// getAbsoluteFile is needed so that a bare file name still has a parent directory.
		File dir = new File(path).getAbsoluteFile().getParentFile();
		try (TarArchiveInputStream tin = new TarArchiveInputStream(
				new GzipCompressorInputStream(new BufferedInputStream(new FileInputStream(path))))) {
			TarArchiveEntry entry;
			while ((entry = tin.getNextEntry()) != null) {
				File file = new File(dir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					// Parent folders are created even when the archive has no directory entry for
					// them.
					file.getParentFile().mkdirs();
					// The tar stream reports end of data at the end of the current entry, so
					// Files.copy writes just this entry and the loop can move on to the next.
					Files.copy(tin, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
