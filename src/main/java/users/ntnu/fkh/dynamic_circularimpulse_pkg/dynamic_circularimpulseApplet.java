/*
 * Applet entry that builds the orbit model in the browser and forwards reset, initialize and stop
 * to it. The static block switches off optional OSP tools before any instance is made.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("all")
public class dynamic_circularimpulseApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false; 
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init() {
  		super.init();                             
  		ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
  		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
  		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		// When a parent frame exists, the model is placed on its "drawingFrame" page; otherwise it
		// is built without a page or frame.
		if(getParentFrame()!=null) {
  			_model = new dynamic_circularimpulse("drawingFrame", getParentFrame(),getCodeBase(),this,null,true);
  			_simulation = _model._getSimulation();
  			_view = _model._getView();
		}
		else {
  			_model = new dynamic_circularimpulse(null,null,getCodeBase(),this,null,true);
  			_simulation = _model._getSimulation();
  			_view = _model._getView();
		}
		_simulation.initEmersion();
	}
	
	@Override
	public void _reset() {_model._reset();}
	
	@Override
	public void _initialize() {_model._initialize();}
		
	@Override
	public void stop() {
      _model._onExit();
  }
}
