/*
 * Writes XOM documents as XML to an output stream through a wrapped Serializer. The usual order is
 * to initialize with a stream, then adjust output settings such as indent, line separator, maximum
 * line length and Unicode normalization, then call Write for each document and Flush when done.
 * Setters only affect writes made after them.
 */
package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import nu.xom.Document;
import nu.xom.Serializer;

/**
 * Wraps a XOM Serializer. It starts with no serializer, so Initialize or Initialize2 must run
 * before any other call.
 */
@BA.ShortName("XOMSerializer")
public class XOMSerializer extends AbsObjectWrapper<Serializer> {
	public void Flush() throws IOException {
		// Output may be buffered until this call.
		getObject().flush();
	}

	public String getEncoding() {
		return getObject().getEncoding();
	}

	public int getIndent() {
		return getObject().getIndent();
	}

	public String getLineSeparator() {
		return getObject().getLineSeparator();
	}

	public int getMaxLength() {
		return getObject().getMaxLength();
	}

	public boolean getPreserveBaseURI() {
		return getObject().getPreserveBaseURI();
	}

	public boolean getUnicodeNormalizationFormC() {
		return getObject().getUnicodeNormalizationFormC();
	}

	public void Initialize(OutputStream out) {
		setObject(new Serializer(out));
	}

	/**
	 * The Serializer is built before setObject runs. If the named encoding is not supported,
	 * UnsupportedEncodingException is thrown and any previous serializer stays in place.
	 */
	public void Initialize2(OutputStream out, String Encoding) throws UnsupportedEncodingException {
		setObject(new Serializer(out, Encoding));
	}

	public void setIndent(int Indent) {
        getObject().setIndent(Indent);
	}

	public void setLineSeparator(String LineSeparator) {
		getObject().setLineSeparator(LineSeparator);
	}

	public void setMaxLength(int MaxLength) {
		getObject().setMaxLength(MaxLength);
	}

	/**
	 * Swaps the destination stream on the same Serializer, so the current settings carry over and
	 * one configured serializer can write to several streams.
	 */
	public void SetOutputStream(OutputStream Out) throws IOException {
		getObject().setOutputStream(Out);
	}

	public void setPreserveBaseURI(boolean PreserveBase) {
		getObject().setPreserveBaseURI(PreserveBase);
	}

	public void setUnicodeNormalizationFormC(boolean Normalize) {
		getObject().setUnicodeNormalizationFormC(Normalize);
	}

	public void Write(Document Doc) throws IOException {
		getObject().write(Doc);
	}
}
