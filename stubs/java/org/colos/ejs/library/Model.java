// Stand-in for the EJS runtime library's Model: the base of an EJS model, handing the user's commands on to its simulation.
package org.colos.ejs.library;

import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
  public static TranslatorResourceUtil __translatorUtil;
  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem currentItem);
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassEjsModel();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _step() { _getSimulation().step(); }
  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public boolean _isPaused() { return _getSimulation().isPaused(); }
  public void _onExit() { _getSimulation().onExit(); }
}
