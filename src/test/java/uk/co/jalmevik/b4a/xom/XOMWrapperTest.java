/*
 * Plain unit tests of the XOM wrappers with no Android involved. XOMText keeps the value it was
 * given rather than following later edits to the original, and a detached node has no document or
 * parent. XOMParentNode appends at the end and replaces children, and XOMSerializer keeps its
 * earlier setup when a new encoding is rejected.
 */
package uk.co.jalmevik.b4a.xom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import nu.xom.Document;
import nu.xom.Element;
import nu.xom.Text;

import org.junit.Test;

public class XOMWrapperTest {
	@Test
	public void textCopyDoesNotFollowItsOriginal() {
		Text original = new Text("Hambağ");
		XOMText text = new XOMText(original);
		original.setValue("Dedebağ");
		assertEquals("Hambağ", text.getValue());
		// Initialize takes a new value from the original, so Dedebağ is seen and the later change
		// to Atkaya is not.
		text.Initialize(original);
		original.setValue("Atkaya");
		assertEquals("Dedebağ", text.getValue());
	}

	@Test
	public void detachedNodeHasNoDocumentOrParent() {
		XOMNode node = new XOMNode(new Element("sight"));
		// Both getters return wrappers that hold null, not null themselves.
		assertNull(node.getDocument().getObject());
		assertNull(node.getParent().getObject());
	}

	@Test
	public void insertAtTheEndAndReplace() {
		Element guide = new Element("guide");
		Document doc = new Document(guide);
		Element first = new Element("first");
		guide.appendChild(first);
		XOMParentNode parent = new XOMParentNode(guide);
		Element last = new Element("last");
		// An index equal to the child count appends; with one child already there, last lands at
		// index 1.
		parent.InsertChild(last, parent.GetChildCount());
		assertEquals(1, parent.IndexOf(last));

		Element replacement = new Element("replacement");
		parent.ReplaceChild(first, replacement);
		assertSame(replacement, parent.GetChild(0).getObject());
		// The replaced child is detached, and its replacement takes index 0 and belongs to the
		// same document.
		assertNull(first.getParent());
		assertSame(doc, new XOMNode(replacement).getDocument().getObject());
	}

	@Test
	public void unknownEncodingKeepsTheEarlierSerializer() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XOMSerializer serializer = new XOMSerializer();
		serializer.Initialize2(out, "ISO-8859-9");
		// The rejected encoding throws and leaves the ISO-8859-9 setup in place.
		assertThrows(UnsupportedEncodingException.class, () -> serializer.Initialize2(out, "no-such-encoding"));
		assertEquals("ISO-8859-9", serializer.getEncoding());
		serializer.Write(new Document(new Element("guide")));
		// The output is an XML declaration with the encoding and CRLF line ends, followed by the
		// empty root written as <guide/>.
		assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>\r\n<guide/>\r\n", out.toString("ISO-8859-9"));
	}
}
