/*
 * Loads a model either from a file path or from an in-memory string, resolves its
 * cross-references, and checks the resulting EMF tree. One static injector is shared, so the
 * language setup and EMF registration happen once. The string parser is also used by the
 * validation tests, which therefore see linked types rather than proxies. The last test serializes
 * a loaded model, parses the text back and compares the two trees structurally.
 */
package org.xtext.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Injector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.junit.Test;
import org.xtext.UpctformaStandaloneSetup;

import upctforma.ContentDefinition;
import upctforma.Field;
import upctforma.RecordType;
import upctforma.Widget;

public class UpctformaParsingTest {
	private static final Injector injector = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();

	static Resource load(String path) {
		return injector.getInstance(XtextResourceSet.class).getResource(URI.createFileURI(path), true);
	}

	static Resource parse(String text) throws IOException {
		// The URI is never read from disk; its extension lets the resource set pick the language's
		// resource factory for the stream loaded next.
		Resource resource = injector.getInstance(XtextResourceSet.class).createResource(URI.createURI("test.upctforma"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		// Forces every cross-reference to resolve now, so names that cannot be linked show up as
		// resource errors before callers inspect them.
		EcoreUtil.resolveAll(resource);
		return resource;
	}

	@Test
	public void exampleParsesWithLinkedTypes() {
		Resource resource = load("examples/unit.upctforma");
		EcoreUtil.resolveAll(resource);
		assertTrue(resource.getErrors().toString(), resource.getErrors().isEmpty());
		ContentDefinition cd = (ContentDefinition) resource.getContents().get(0);
		assertEquals(3, cd.getUnit().getSections().size());
		Widget widget = EcoreUtil2.getAllContentsOfType(cd, Widget.class).get(0);
		assertEquals("ModalButton", widget.getWidgettype().getName());
		assertFalse(widget.getWidgettype().eIsProxy());
		// The widget type's first element must be a record, and each of its fields must point to a
		// linked type rather than a proxy.
		RecordType record = (RecordType) widget.getWidgettype().getWidgettypeelements().get(0);
		for (Field field : record.getRecordtype()) {
			assertFalse(field.getName(), field.getFieldtype().eIsProxy());
		}
		assertEquals("ContentGroup", record.getRecordtype().get(1).getFieldtype().getName());
	}

	@Test
	public void syntaxErrorIsReportedWithItsLine() throws IOException {
		// The input spans six lines, and the width on the fourth has no value, so exactly one
		// error is expected on that line.
		Resource resource = parse("ContentDefinition 'UD' {\n types { TextType }\n Unit 'T' 'A' OPEN EN BY 'e' 'i' 't' 'id' 0 {\n Section 's' { title 't' row { column { width } } }\n }\n}\n");
		assertEquals(1, resource.getErrors().size());
		assertEquals(4, resource.getErrors().get(0).getLine());
	}

	@Test
	public void serializedExampleParsesBackToTheSameModel() throws IOException {
		Resource resource = load("examples/unit.upctforma");
		String text = injector.getInstance(ISerializer.class).serialize(resource.getContents().get(0));
		Resource again = parse(text);
		assertTrue(again.getErrors().toString(), again.getErrors().isEmpty());
		// EcoreUtil.equals compares attributes, containment and references structurally, so
		// anything lost in serialization fails here.
		assertTrue(EcoreUtil.equals(resource.getContents().get(0), again.getContents().get(0)));
	}
}
