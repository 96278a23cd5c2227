/*
 * Loads and saves widget data. It reads a file's bytes and parses them as JSON with Gson, unpacks
 * a zip from the app's assets into app storage, and stores one WidgetStyle per widget id in
 * SharedPreferences as Base64 text of Java serialization. File reads pass through
 * readfileToJsonObject, then readFile(String), then readFile(File), then jSonToObject, and most
 * failures along that path become a null result rather than an exception. The style read and write
 * methods need ObjectFromString and ObjectToString to be exact inverses, so both sides must see
 * the same WidgetStyle class.
 */
package com.ixvadex.retro.clock.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvadex.widgetdesign.pojo.WidgetStyle;

import biz.source_code.base64Coder.Base64Coder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Helper {

	public static void main(String[] args) {

	};

	boolean isGPSEnabled = false;

	// flag for network status
	boolean isNetworkEnabled = false;

	boolean canGetLocation = false;

	Location location; // location
	double latitude; // latitude
	double longitude; // longitude

	// Declaring a Location Manager
	protected LocationManager locationManager;

	/**
	 * Returns null when readFile yields no bytes, and also when Gson cannot parse the text,
	 * because jSonToObject catches that exception; the caller must cast the result to myClass.
	 */
	public static Object readfileToJsonObject(String filePath, Class myClass)
			throws IOException {
		byte[] bytes = readFile(filePath);
		
		Log.d(Constants.LOG_TAG,"HelperFile readfileToJsonObject filePath="+filePath);
		Log.d(Constants.LOG_TAG,"HelperFile readfileToJsonObject bytes="+bytes);

		if (bytes == null)
			return null;

		// Decodes with the platform default charset, so any non-ASCII text in the file depends on
		// that charset.
		String str = new String(bytes);

		Log.d(Constants.LOG_TAG, "************readfileToJsonObject***********" + str);

		Object myObj = jSonToObject(str, myClass);

		return myObj; // reads bytes from file, returns as object

	}

	public static byte[] readFile(String filePath) throws IOException {

		File rFile = new File(filePath);

		Log.d(Constants.LOG_TAG,"HelperFile readFile rFile="+rFile);
		
		byte[] bytes = readFile(rFile);

		return bytes; // reads bytes from file
	}

	public static Object jSonToObject(String jString, Class myClass) {
		GsonBuilder gsonb = new GsonBuilder();
		Gson gson = gsonb.create();

		Object myGsonObject = null;

		try {

			// Any exception from parsing, including malformed JSON, is caught below, and the
			// result stays null.
			myGsonObject = gson.fromJson(jString, myClass);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return myGsonObject;

	}

	/**
	 * Returns null when the file is missing or unreadable. If a SecurityException or IOException
	 * occurs during the read, it is logged and the array allocated so far is returned, possibly
	 * only partly filled. An IOException from close still propagates to the caller.
	 */
	public static byte[] readFile(File rFile) throws IOException {

		byte reader[] = null;

		FileInputStream fin = null;
		
	
		Log.d(Constants.LOG_TAG,"HelperFile readFile rFile.exists()="+rFile.exists());
		Log.d(Constants.LOG_TAG,"HelperFile readFile rFile.canRead()="+rFile.canRead());
		
		try {
			if (rFile.exists() && rFile.canRead()) {
				fin = new FileInputStream(rFile);

				// The buffer is sized once from available(), taken as the file size; if the stream
				// ends early, the loop below stops and any unread tail stays zero.
				reader = new byte[fin.available()];

				// fill the buffer until it is full or the stream ends
				int offset = 0;
				// read may return fewer bytes than requested, so the offset accumulates: a
				// 100-byte file read as 64 and then 36 bytes ends with offset 100.
				while (offset < reader.length) {
					int count = fin.read(reader, offset, reader.length - offset);
					if (count == -1) {
						break;
					}
					offset += count;
				}

				return reader;
			} else {
				Log.d(Constants.LOG_TAG, "Unable to find the specified object");
			}
		} catch (SecurityException se) {
			se.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			if (fin != null) {
				fin.close();
			}
		}

		Log.d(Constants.LOG_TAG,"HelperFile readFile reader="+reader);
		
		return reader;
	}

	

	/**
	 * Extracts every entry of the asset zip under a directory derived from the app's file path for
	 * zipFile. Existing files are overwritten. Any exception is logged and rethrown, so the caller
	 * knows that the style is not unpacked.
	 */
	public static void unzipFromAssets(Context context, String zipFile) throws IOException {

		// Both the buffered input and each output copy move at most 64 bytes per read, so a
		// 200-byte entry needs at least four reads: 64, 64, 64 and 8.
		final int BUFFER_SIZE = 64;
		byte[] buffer = new byte[BUFFER_SIZE];
		try 
		{ 
			InputStream inputStream = context.getAssets().open(zipFile);

			Log.d(Constants.LOG_TAG,"HelperFile unzip zipFile="+zipFile);

			ZipInputStream zipIn= new ZipInputStream(new BufferedInputStream(inputStream, BUFFER_SIZE));

			ZipEntry ze = null;

			BufferedOutputStream fileOut = null;

			String location ="";
			String path="";
			File file=null;
			
			try
			{
				while ((ze=zipIn.getNextEntry())!=null)
				{    
					
					// The destination is the app's private file path for zipFile with its last 18
					// characters removed, and each entry name is appended to that prefix, so entry
					// a/b.png lands at prefix plus a/b.png. A path shorter than 18 characters
					// throws, and the outer catch logs and rethrows that exception.
					file = context.getFileStreamPath(zipFile);

					location = file.getPath().substring(0, file.getPath().length()-18);
					
					path = location + ze.getName();
					
					Log.d(Constants.LOG_TAG,"HelperFile unzip location="+location);
					Log.d(Constants.LOG_TAG,"HelperFile unzip ze.getName()="+ze.getName());
					Log.d(Constants.LOG_TAG,"HelperFile unzip path="+path);

					File unzipFile = new File(path);

					// Directory entries only create folders; file entries below also create any
					// missing parents, because a zip need not list a directory before its files.
					if(ze.isDirectory())
					{
						if(!unzipFile.isDirectory())
						{
							unzipFile.mkdirs();
						}
					}
					else
					{
						// check for and create parent directories if they don't exist
						File parentDir = unzipFile.getParentFile();

						if(null != parentDir )						
						{
							if(!parentDir.isDirectory())
							{
								parentDir.mkdirs();
							}
						}

						// false truncates any existing file, so running the unzip again replaces
						// earlier contents.
						FileOutputStream fileOutput = new FileOutputStream(unzipFile, false);

						fileOut = new BufferedOutputStream(fileOutput, BUFFER_SIZE);

						try
						{
							// zipIn returns -1 at the end of the current entry rather than the
							// whole archive, so each loop copies exactly one entry.
							for (int size=zipIn.read(buffer, 0, BUFFER_SIZE); size!=-1; size=zipIn.read(buffer, 0, BUFFER_SIZE))
							{
								fileOut.write(buffer, 0, size);
							}

							zipIn.closeEntry();
						}
						finally
						{
							// we must always close the output file
							fileOut.flush();
							fileOut.close();
						}
					}
				}
			}
			finally
			{

				// Closing zipIn also closes the buffered stream and the asset stream beneath it.
				zipIn.close();
			}
		}
		catch (Exception e)
		{
			// Every failure, whether IOException or runtime exception, is logged with its stack
			// trace and then rethrown unchanged.
			Log.e(Constants.LOG_TAG, "Unzip exception", e);
			throw e;
		} 
	}
	


	/**
	 * Looks up the style under the key constant plus the widget id, so widget 7 uses the constant
	 * followed by 7. Returns null when nothing is stored, when the stored string is empty, or when
	 * decoding or deserialization fails.
	 */
	public WidgetStyle readWidgetStyleStringFromSharedPreferences(Context context,
			int appWidgetId) {
		WidgetStyle widgetStyle = null;

		SharedPreferences myPrefs = context.getSharedPreferences(
				Constants.SHARED_PREFS_NAME, Context.MODE_PRIVATE);

		String stringWidgetStyle = myPrefs.getString(
				Constants.STRING_FROM_OBJECT_WIDGETSTYLE + appWidgetId, "");

		if (stringWidgetStyle != null && stringWidgetStyle.length() != 0) {

			try {
				widgetStyle = (WidgetStyle) ObjectFromString(stringWidgetStyle);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}

		}

		return widgetStyle;

	}


	/**
	 * Serializes the style and stores it under the same per-widget key the reader uses, and commit
	 * writes synchronously before returning. If serialization fails, the null string is what gets
	 * stored for that widget.
	 */
	public void writeWidgetStyleStringIntoSharedPreferences(
			Context context, WidgetStyle widgetStyle, int appWidgetId) {

		String stringWidgetStyle = null;

		try {
			stringWidgetStyle = ObjectToString(widgetStyle);
		} catch (IOException e) {
			e.printStackTrace();
		}

		SharedPreferences myPrefs = context.getSharedPreferences(
				Constants.SHARED_PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(Constants.STRING_FROM_OBJECT_WIDGETSTYLE + appWidgetId,
				stringWidgetStyle);

		prefsEditor.commit();

	}


	/** Read the object from Base64 string. */
	public static Object ObjectFromString(String s) throws IOException,
			ClassNotFoundException {
		// The Base64 text is decoded first, and the bytes must be a Java serialization stream as
		// made by ObjectToString, or ObjectInputStream throws an IOException.
		byte[] data = Base64Coder.decode(s);
		ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(
				data));
		Object o = ois.readObject();
		ois.close();
		return o;
	}

	/** Write the object to a Base64 string. */
	public static String ObjectToString(Serializable o) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(o);
		// Closing before toByteArray flushes the stream's buffered block data; reading baos
		// earlier could yield a truncated stream.
		oos.close();
		return new String(Base64Coder.encode(baos.toByteArray()));
	}

}
