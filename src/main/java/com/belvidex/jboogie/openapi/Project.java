/*
 * The services a project offers to commands and queries: model mapping, type, target and layout
 * helpers, style, the JMI command factory and a clipboard. It also resolves a diagram element to
 * its DiId and an SmId to its semantic model element, so identifiers stay the common currency
 * between callers.
 */
package com.belvidex.jboogie.openapi;

import com.belvidex.jboogie.commands.jmi.JmiCommandFactory;
import com.belvidex.jboogie.factory.ModelMapper;
import com.belvidex.jboogie.kernel.*;
import com.belvidex.jboogie.layout.LayoutValidator;
import com.belvidex.jboogie.model_management.DiAccessory;

import java.awt.datatransfer.Clipboard;

import javax.jmi.reflect.RefObject;

import org.omg.uml2.diagraminterchange.DiagramElement;

public interface Project {
  ModelMapper getModelMapper();

  ProjectType getType();

  DiId getDiId(DiagramElement element);

  TargetManager getTargetManager();

  DiAccessory getDiAccessory();

  LayoutValidator getLayoutValidator();

  Style getStyle();

  JmiCommandFactory getJmiCommandFactory();

  RefObject getSmElement(SmId id);

  Clipboard getClipboard();
}
