package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import nu.xom.Document;

/**
 * Wraps a XOM Document, the root of a tree.
 */
@BA.ShortName("XOMDocument")
public class XOMDocument extends AbsObjectWrapper<Document> {
	/**
	 * The wrapper holds no document until one is set.
	 */
	public XOMDocument() {
	}

	@SuppressWarnings("hiding")
	public XOMDocument(Document Object) {
		setObject(Object);
	}
}
