/*
 * Reads and writes small text files under the external storage root. These are an appended log in
 * fileDirPath, a Zalbenix.txt whose last line is read back, a ZalbenixTrans.txt that is
 * overwritten and read back, and an appended TestSync.txt. Every method builds its directory path
 * itself and creates the directory when it is missing, the readers included. I/O errors reach the
 * caller as IOException.
 */
package com.mideren.zalbenix.cardservice.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class FileUtil {
	
	/**
	 * Only saveLog uses this. The other methods name /ZalbenixHce/, which differs in letter case,
	 * so on a case-sensitive file system they use a separate directory.
	 */
	public static String fileDirPath = "/ZalbenixHCE/";
	
	/**
	 * Appends contents and a line break to filename.txt in UTF-8 and returns the file's full path,
	 * e.g. a filename of hce writes to .../ZalbenixHCE/hce.txt.
	 */
	public static String saveLog(String filename, String contents) throws IOException {
		// Log 파일 작성
		String logfileName = filename + ".txt";

		File file = new File(Environment.getExternalStorageDirectory() + fileDirPath);

		if (!file.exists()) {
			file.mkdirs();
		}

		File targetFile = new File(file, logfileName);

		if (!targetFile.exists()) {
			targetFile.createNewFile();
		}

		if (targetFile.exists()) {
			BufferedWriter sout = null;
			try {
				sout = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(targetFile, true), "UTF-8"));
			} catch (IOException e1) {
				e1.printStackTrace();
				throw e1;
			}
			sout.append(contents);
			sout.newLine();
			sout.flush();

			sout.close();
		}

		return targetFile.getPath();
	}
	
	public static void createFile(String userID) throws IOException {

		String textData = userID;

		File file = new File(Environment.getExternalStorageDirectory() + "/ZalbenixHce/");

		if (!file.exists()) {
			file.mkdirs();
		}

		File targetFile = new File(file, "Zalbenix.txt");

		if (!targetFile.exists()) {
			targetFile.createNewFile();
		}

		if (targetFile.exists()) {
			// FileWriter appends in the platform default charset, so each call adds one line and
			// earlier values stay in the file.
			BufferedWriter sout = new BufferedWriter(new FileWriter(targetFile, true));
			sout.append(textData);
			sout.newLine();
			sout.flush();

			sout.close();
		}
	}

	/**
	 * Returns the last line, which is the value from the most recent createFile. A missing file
	 * returns the 00000000 default, while an existing empty file returns an empty string.
	 */
	public static String readFile() throws IOException {

		File file = new File(Environment.getExternalStorageDirectory() + "/ZalbenixHce/");

		if (!file.exists()) {
			file.mkdirs();
		}

		File fileName = new File(file, "Zalbenix.txt");

		if (fileName.exists()) {
			BufferedReader br = new BufferedReader(new FileReader(fileName));
			String curLine = "";

			String line;
			while ((line = br.readLine()) != null) {

				curLine = line;
			}

			br.close();
			return curLine;
		} else {
			return "00000000";
		}
	}

	/**
	 * Returns the file's last line, or an empty string when the file does not exist.
	 */
	public static String readTransFile() throws IOException {

		File file = new File(Environment.getExternalStorageDirectory() + "/ZalbenixHce/");

		if (!file.exists()) {
			file.mkdirs();
		}

		File fileName = new File(file, "ZalbenixTrans.txt");

		String curLine = "";

		if (fileName.exists()) {
			BufferedReader br = new BufferedReader(new FileReader(fileName));

			String line;
			while ((line = br.readLine()) != null) {
				curLine = line;
			}

			br.close();
		}
		return curLine;
	}

	public static void syncFile(String textData) throws IOException {

		File file = new File(Environment.getExternalStorageDirectory() + "/ZalbenixHce/");

		if (!file.exists()) {
			file.mkdirs();
		}

		File targetFile = new File(file, "TestSync.txt");

		if (!targetFile.exists()) {
			targetFile.createNewFile();
		}
		if (targetFile.exists()) {
			BufferedWriter sout = new BufferedWriter(new FileWriter(targetFile, true));
			sout.append(textData);
			sout.newLine();
			sout.flush();

			sout.close();
		}
	}

	public static void writeTransFile(String textData) throws IOException {

		File file = new File(Environment.getExternalStorageDirectory() + "/ZalbenixHce/");

		if (!file.exists()) {
			file.mkdirs();
		}

		File targetFile = new File(file, "ZalbenixTrans.txt");

		if (!targetFile.exists()) {
			targetFile.createNewFile();
		}

		if (targetFile.exists()) {
			// With append set to false the file is truncated, so it holds only the latest
			// textData, written without a trailing line break.
			BufferedWriter sout = new BufferedWriter(new FileWriter(targetFile, false));
			sout.append(textData);
			sout.flush();

			sout.close();
		}
	}
}
