/*
 * Builds a small guide document with a stylesheet processing instruction and three sight elements,
 * then uses the XOM wrappers on it. XOMNode queries the sights, and XOMParentNode appends,
 * replaces and removes children of the root. XOMProcessingInstruction and XOMText read single
 * nodes, and XOMSerializer writes the finished tree into a byte buffer that is printed as UTF-8.
 */
package uk.co.jalmevik.b4a.xom;

import java.io.ByteArrayOutputStream;

import nu.xom.Document;
import nu.xom.Element;
import nu.xom.ProcessingInstruction;
import nu.xom.Text;

/**
 * The XOM wrappers in use: builds a small document with nu.xom, queries it, edits it, reads a processing instruction
 * and a text node, and prints the document as XOMSerializer writes it.
 */
public class XOMExample {
	public static void main(String[] args) throws Exception {
		Element guide = new Element("guide");
		Document doc = new Document(guide);
		// Index 0 puts the instruction before the root element, which is why doc.getChild(0) below
		// finds it.
		doc.insertChild(new ProcessingInstruction("xml-stylesheet", "href=\"guide.css\" type=\"text/css\""), 0);
		for (String name : new String[] {"Belediye", "Yel Değirmeni", "Hambağ"}) {
			Element sight = new Element("sight");
			sight.appendChild(name);
			guide.appendChild(sight);
		}

		XOMNode root = new XOMNode(guide);
		XOMNodes sights = root.Query("sight");
		System.out.println("Sights: " + sights.Size() + ", the first: " + sights.GetNode(0).getValue());

		XOMParentNode parent = sights.GetNode(0).getParent();
		Element added = new Element("sight");
		added.appendChild("Dedem Çeşmesi");
		parent.InsertChild(added, parent.GetChildCount());
		Element replacement = new Element("sight");
		replacement.appendChild("Savat Çeşmesi");
		// Index 1 is the second queried sight, so the replacement takes that sight's place among
		// the root's children.
		parent.ReplaceChild(sights.GetNode(1).getObject(), replacement);
		// After the append and the replace, the children are Belediye, Savat, Hambağ and Dedem, so
		// index 0 removes the Belediye sight.
		parent.RemoveChild(0);

		XOMProcessingInstruction pi = new XOMProcessingInstruction((ProcessingInstruction) doc.getChild(0));
		System.out.println("Processing instruction: " + pi.getTarget() + " " + pi.getValue());
		XOMText text = new XOMText((Text) added.getChild(0));
		System.out.println("Text node: " + text.getValue());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XOMSerializer serializer = new XOMSerializer();
		// The encoding named here is the one used below to decode the buffer.
		serializer.Initialize2(out, "UTF-8");
		serializer.setIndent(2);
		// root.getDocument() walks up from the root element to its Document, so the instruction is
		// written along with the sights.
		serializer.Write(root.getDocument().getObject());
		System.out.println(out.toString("UTF-8"));
	}
}
