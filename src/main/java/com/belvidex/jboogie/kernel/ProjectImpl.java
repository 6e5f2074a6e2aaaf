/*
 * Holds one project's collaborators, each created once at construction and handed out by getters,
 * and maps ids to model and diagram elements. Several collaborators are given this while the
 * project is still being built.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.jboogie.commands.jmi.JmiCommandFactory;
import com.belvidex.jboogie.factory.ModelMapper;
import com.belvidex.jboogie.layout.LayoutValidator;
import com.belvidex.jboogie.model_management.DiAccessory;
import com.belvidex.jboogie.openapi.*;

import java.awt.datatransfer.Clipboard;

import javax.jmi.reflect.RefObject;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;
import org.omg.uml2.diagraminterchange.DiagramElement;

import uml.UmlModel;

public class ProjectImpl implements Project {
  /**
   * Fields are initialised in declaration order. A collaborator's constructor that calls back into
   * a getter sees null for any field declared after it; for example, ModelMapper would get no
   * DiAccessory yet.
   */
  private final ProjectType type = new ProjectType();
  private final ModelMapper modelMapper = new ModelMapper(this);
  private final TargetManager targetManager = new TargetManager();
  private final DiAccessory diAccessory = new DiAccessory(this);
  private final LayoutValidator layoutValidator = new LayoutValidator();
  private final Style style = new Style(this);
  private final JmiCommandFactory jmiCommandFactory = new JmiCommandFactory(this);
  private final DiCommandFactoryImpl diCommandFactory = new DiCommandFactoryImpl(this);
  private final UmlModel umlModel = new UmlModel();
  /**
   * A private Clipboard instance, separate from the system clipboard.
   */
  private final Clipboard clipboard = new Clipboard("jBoogie");

  public ModelMapper getModelMapper() {
    return modelMapper;
  }

  public ProjectType getType() {
    return type;
  }

  public DiId getDiId(DiagramElement element) {
    // Assumes every DiagramElement passed in is a DiagramElementImpl; any other implementation
    // fails the cast.
    return ((DiagramElementImpl) element).getDiId();
  }

  public TargetManager getTargetManager() {
    return targetManager;
  }

  public DiAccessory getDiAccessory() {
    return diAccessory;
  }

  public LayoutValidator getLayoutValidator() {
    return layoutValidator;
  }

  public Style getStyle() {
    return style;
  }

  public JmiCommandFactory getJmiCommandFactory() {
    return jmiCommandFactory;
  }

  public RefObject getSmElement(SmId id) {
    // The model is looked up by the id's string form.
    return umlModel.get(id.toString());
  }

  public Clipboard getClipboard() {
    return clipboard;
  }

  public DiCommandFactoryImpl getDiCommandFactory() {
    return diCommandFactory;
  }

  public UmlModel getUmlModel() {
    return umlModel;
  }
}
