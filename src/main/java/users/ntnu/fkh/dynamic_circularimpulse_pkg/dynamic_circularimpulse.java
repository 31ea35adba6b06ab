/*
 * Simulates a body orbiting a fixed central mass under inverse-square attraction, integrates its
 * position and velocity with an event-aware Runge–Kutta solver, and lets the user add a boost
 * along the velocity or snap the body onto a circular orbit. _resetModel sets up a circular
 * starting orbit and creates the ODE wrapper, which registers itself in _privateOdesList;
 * _stepModel then advances it by dt. Buttons either act at once or set trigger, so that a state
 * event watching y reaches zero at the next x-axis crossing and calls fire or circle there. The
 * fields x, y, vx, vy and t are shared with the solver and are copied into and out of its state
 * array around every step and event.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("all")
public class dynamic_circularimpulse extends Model {

	static {
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("users.ntnu.fkh.dynamic_circularimpulse_pkg.dynamic_circularimpulse");
	}
	/**
	 * Static registry, shared by all instances, mapping a page name to its HTML descriptions, one
	 * per locale.
	 */
	static private java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> > __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>(); 
	// Add a new HtmlPageInfo to a given page
	static public void _addHtmlPageInfo(String pageName,String htmlLanguage,String htmlLocation,String htmlDescription) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pi = __htmlPagesMap.get(pageName);
		if(pi==null) {
			pi = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(pageName, pi);
		}
		// An unknown language leaves the page with an empty set in the map, because the set is
		// created before this check.
		LocaleItem item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(htmlLanguage);
		if(item==null) return; // Not in the list
		pi.add(new org.colos.ejs.library.utils.HtmlPageInfo(item,htmlLocation,htmlDescription));
	} 
	// Get a new HtmlPageInfo from the current page and a language given as argument 
	static public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem currentItem) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pi = __htmlPagesMap.get(pageName);
		if(pi==null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo defaultInfo = null;
		// Returns an exact locale match at once; otherwise falls back to the default-locale entry.
		// Returns null when the page is unknown or has neither.
		for(org.colos.ejs.library.utils.HtmlPageInfo info : pi) {
			if(info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if(info.getLocaleItem().equals(currentItem)) return info; 
		}
	   return defaultInfo; 
	} 
	@Override
	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem currentItem) {
		   return _getHtmlPageClassInfo(pageName,currentItem);
	}
	static public String _getEjsModel() { return "/users/ntnu/fkh/dynamic_circularimpulse.ejs"; }
	static public String _getModelDirectory() { return "users/ntnu/fkh/"; }
   static public java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(536,489); }
   static public java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }

	public dynamic_circularimpulseSimulation _simulation = null;
	public dynamic_circularimpulseView _view = null;
	public dynamic_circularimpulse _model = this;

	/**
	 * Set the Look and Feel if needed, add the search paths, set some calls at system level and then perform initializations
	 * @param _args String[]
	 * @return boolean true if things were OK to initialize the simulation
	 */
	static public boolean _common_initialization(String[] _args) {
		boolean _loadLibrary = false, _userDefined = false; 
		// --- Try to establish the Look and Feel
		String _lookAndFeelName = null;	boolean _decorateWindows = true;
		// "-_lookAndFeel" consumes the following argument as the look-and-feel name.
		if(_args!=null) for(int i=0;i<_args.length;i++) {
			if(_args[i].equals("-_lookAndFeel")) _lookAndFeelName = _args[++i];
			else if(_args[i].equals("-_decorateWindows")) _decorateWindows = true;
			else if(_args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
		} 
		if (_lookAndFeelName != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeelName);			
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		try { 
			String _prop = System.getProperty("osp_ejs");
			if(_prop!=null) {
				_userDefined = true;
				Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
				_loadLibrary = true;
			}
		} catch (Exception _e) { _loadLibrary = false; }
 		// A missing or non-numeric "screen" property makes parseInt throw, and the exception is
 		// swallowed, so the default screen is kept.
 		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) {}
		// Check whether the current Simulation library was defined. If not, use the default one
		if(!_loadLibrary) Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
    // Continue initializations
		return true;
	}

	/**
	 * Main method
	 */
	static public void main(String[] _args) {
		if(!_common_initialization(_args)) {
			if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1); 
		}
		new dynamic_circularimpulse(_args);
	}
	
	/**
	 * Main method for modal invokation
	 */
	static public JComponent getModelPane(String[] _args, javax.swing.JFrame _frame) {
		if(!_common_initialization(_args)) {
			return null;
		}
		// Builds the model on its "drawingFrame" page inside the caller's frame and hands back
		// only that component.
		return (JComponent) (new dynamic_circularimpulse("drawingFrame", _frame, null, null, _args, true)._getView()).getComponent("drawingFrame");
	}
	
	/**
	 * Create a model window
	 */
	public dynamic_circularimpulse() { this(null,null,null,null,null,false); }
	/**
	 * Create a model in the applet or main window of the application
	 */
	public dynamic_circularimpulse(String[] _args) { this(null,null,null,null,_args,true); }
	/**
	 * Create a model
	 */
	public dynamic_circularimpulse(String _pageName, Frame _ejsSimFrame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _isApplication) {
		__theArguments = _args;
		__theApplet = _applet;
		// Make sure we use Dot and not comma.
		java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
		if (_numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat)_numberFormat).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
		}
      // Instantiate the simulation and obtain the view
		_simulation = new dynamic_circularimpulseSimulation(this,_pageName,_ejsSimFrame,_codeBase,_isApplication);
		_view = (dynamic_circularimpulseView) _simulation.getView();
		_simulation.processArguments(_args);
	} // End of the constructor
	
   @Override
   public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
   @Override
   public String _getClassEjsModel() { return _getEjsModel(); }
   @Override
   public String _getClassModelDirectory() { return _getModelDirectory(); }
	@Override
	public View _getView() { return _view; }
	@Override
	public Simulation _getSimulation() { return _simulation; }

	/**
	 * Get the preferred number of steps per display
	 * @return the preferred number of steps per display
	 */
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }

	@Override
	public void _resetModel() {
		_isEnabled_evolution1 = true;
		_isEnabled_evolution1_Event1 = true;
		t = 0.0;
		dt = 0.05;
		range = 20.0;
		// With range 20, the plot spans -10 to 10 on both axes and size is 0.5.
		xmin = -range / 2;
		xmax = range / 2;
		ymin = -range / 2;
		ymax = range / 2;
		size = range / 40;
		pi = Math.PI;
		stroke = 2;
		npt = 500;
		next = false;
		trigger = 0;
		circular = true;
		// Starts on the x axis at a quarter of xmax, which is 2.5.
		x = xmax / 4;
		y = 0.0;
		vx = 0.0;
		M = 10;
		G = 10;
		// Circular-orbit speed at the start point, sqrt(G*M/x) = sqrt(100/2.5) ≈ 6.32, directed
		// along +y. It needs M, G and x assigned first.
		vy =  Math.sqrt( G*M/x );
		vcst = 1.0;
		k = 0.1;
		// v0 keeps the starting speed as the unit for every boost, so each fire adds k*v0 ≈ 0.632.
		v0 = vy;
		xf = 0.0;
		yf = 0.0;
		// The new wrapper replaces the old one under "Evol Page" in _privateOdesList.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Initialize all solvers in this model, whether enabled or not.
	 */
	public void _initializeSolvers() {
		for(EJSODE o : _privateOdesList.values()) o.initializeSolver();
	}

	@Override
	public void _initializeModel() { _initializeSolvers(); }

	@Override
	public void _resetSolvers() {
		// Only flags reinitialization; the next step restarts the integrator from the current
		// field values.
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	@Override
	public void _stepModel() {
		// When the evolution page is disabled, time stands still.
		if(_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	@Override
	public void _updateModel() {}

	@Override
	public void _freeMemory() {
		_ODEi_evolution1 = null;
		System.gc(); 
	}
	////////////////////////////////////////////////////////////////////////////////
	// EJS Private ODE methods and classes
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * A Hashtable with all ODE solvers in this model
	 */
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

	/**
	 * Returns the ODE solver with a given name
	 * @param _solverName the name of the ODE solver
	 * @return the ODE solver
	 */
	public EJSODE _getODE(String _solverName) {
		// Hashtable.get throws on a null name, which is caught here and turned into a null result,
		// as for an unknown name.
		try { return _privateOdesList.get(_solverName); } catch (Exception _exc) { return null; }
	}

	/**
	 * Returns the event solver of the ODE solver with a given name
	 * @param _solverName the name of the ODE solver
	 * @return the event solver
	 */
	public ODEInterpolatorEventSolver _getEventSolver(String _solverName) {
		try { return _privateOdesList.get(_solverName).getEventSolver(); } catch (Exception _exc) { return null; }
	}

	/**
	 * Sets the solver class for an ODE solver of a given name
	 * @param _solverName the name of the ODE solver
	 * @param _solverClass the solver class (must implement ODESolverInterpolator)
	 */
	public void _setSolverClass(String _solverName, Class<?> _solverClass) {
		// An unknown name makes get return null, and the resulting exception is reported as a
		// missing ODE.
		try { _privateOdesList.get(_solverName).setSolverClass(_solverClass);  } 
		catch (Exception _exc) { System.err.println("There is no ODE with this name "+_solverName); } 
	}
	////////////////////////////////////////////////////////////////////////////////
	// EJS Private External methods
	////////////////////////////////////////////////////////////////////////////////
	public String _externalInitCommand(String _name) { return null; }
	public void _externalSetValues(boolean _ok, ExternalApp _theExternalApp) {}
	public void _externalGetValues(boolean _ok, ExternalApp _theExternalApp) {}
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	// -------------------------------------------
	// Variables
	// -------------------------------------------

	public double t=0,dt=0.05,range=20,xmin=-range/2,xmax=range/2,ymin=-range/2,ymax=range/2,size=range/40,pi=Math.PI,stroke=2;
	public int npt=500;
	public boolean next=false; // if true, fire and circle wait for the next crossing of the x axis
	public int trigger=0; // 1 or 2 to fire at the next crossing, 3 or 4 to switch to a circular orbit there
	public boolean circular=true; // true if the orbit is circular

	public double x=xmax/4;	
	public double y=0;
	public double vx=0;	//initial velocity
	public double M=10, G=10;
	/**
	 * Uses x, G and M from the declarations above, giving the same circular speed as _resetModel.
	 */
	public double vy=Math.sqrt(G*M/x);
	public double vcst=1.0;
	public double k=0.1;

	/**
	 * c, v and r are scratch values written by getA, fire and circle. getA stores r as the squared
	 * distance, while circle stores the distance itself.
	 */
	public double c;
	public double v0=vy;
	public double v;
	public double r;
	/**
	 * Position at which the last boost or circularization took place.
	 */
	public double xf=0.0;
	public double yf=0.0;

	private boolean _isEnabled_evolution1=true;
	private boolean _isEnabled_evolution1_Event1=true;
	private _ODE_evolution1 _ODEi_evolution1;
	/**
	 * Time of the most recent rate evaluation; it may be a trial time inside a solver step.
	 */
	double __currentTime;

	/**
	 * Wraps the state vector [x, y, vx, vy, t] for the solver. The model fields are copied into it
	 * before each step and out of it after.
	 */
	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver=null;
		private ODEInterpolatorEventSolver __eventSolver=null;
		private Class<?> __solverClass = null;
		private double[] __state=null;
		private boolean __ignoreErrors=false, __mustInitialize=true, __isEnabled=true;
		private boolean __mustReinitialize=true;
		_ODE_evolution1() { 
			// CashKarp45 is the default integrator. The key "Evol Page" is the same name that
			// _setPageEnabled checks.
			__solverClass = CashKarp45.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page",this);
		}

		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		public void setSolverClass(Class<?> _cls) {
			__solverClass = _cls;
			__instantiateSolver();
		}

		private void __instantiateSolver() {
			// A fresh zero array, so __pushState sees every nonzero field as a change and flags
			// reinitialization.
			__state = new double[5];
			__pushState();
			try{ 
				Class<?>[] _types = {ODE.class};
				Object[] _props = {this};
				// Any solver class must have a public constructor taking an ODE. If it does not,
				// the stack trace is printed and no new solver is built.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_types).newInstance(_props);
			} catch (Exception _exc) { _exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			// Forces initializeSolver on the next step so that tolerances and events are applied
			// to the new solver.
			__mustInitialize = true;
		}

		public void setEnabled(boolean _enabled) { __isEnabled = _enabled; }
		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() { return false; }
		
		public void initializeSolver() { 
			__pushState();
			// The event list is rebuilt from scratch, so Event1 is present only while its page is
			// enabled.
			__eventSolver.removeAllEvents();

			__eventSolver.initialize(dt);

			__eventSolver.setBestInterpolation(false);

			__eventSolver.setMaximumInternalSteps(10000);

			if(_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1());

			__eventSolver.setEstimateFirstStep(false);

			__eventSolver.setEnableExceptions(false);

			__eventSolver.setTolerances(1.0E-5,1.0E-5);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		private void __pushState() {
			int _istate=0;
			// Each field that differs from the stored state, for example vx and vy after a button
			// press, marks the integrator for restart, because its internal history no longer
			// matches.
			if(__state[_istate]!=x) __mustReinitialize = true;
			__state[_istate++] = x;
			if(__state[_istate]!=y) __mustReinitialize = true;
			__state[_istate++] = y;
			if(__state[_istate]!=vx) __mustReinitialize = true;
			__state[_istate++] = vx;
			if(__state[_istate]!=vy) __mustReinitialize = true;
			__state[_istate++] = vy;
			if(__state[_istate]!=t) __mustReinitialize = true;
			__state[_istate++] = t;
		}

		public void resetSolver() { __mustReinitialize = true; }

		private void __errorAction() {
			if(__ignoreErrors) return;
	 		System.err.println(__eventSolver.getErrorMessage());
			// Yes ignores all later errors, Cancel pauses the simulation, and No just carries on.
			// In every case the integrator is restarted.
			int _selected = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
			if(_selected==javax.swing.JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if(_selected==javax.swing.JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}

		public double step() { return __privateStep(false); }
		public double solverStep() { return __privateStep(true); }
		private double __privateStep(boolean _maxStep) {
			if(!__isEnabled) return 0; 
			if(__mustInitialize) initializeSolver(); 
			// Step size, step limit and tolerances are set again on every step, so a change to dt
			// takes effect at the next step.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);

			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1.0E-5,1.0E-5);
			// The fields are pushed before the reinitialize check so that edits made since the
			// last step are included in the restart.
			__pushState();

			if(__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if(__eventSolver.getErrorCode() != 0) __errorAction();
			}
			double _ret = _maxStep ? __eventSolver.maxStep() : __eventSolver.step();
			int _istate=0;
			// Copies the advanced state back into the shared fields, which the view and the
			// buttons read.
			x = __state[_istate++];
			y = __state[_istate++];
			vx = __state[_istate++];
			vy = __state[_istate++];
			t = __state[_istate++];
			if(__eventSolver.getErrorCode() != 0) __errorAction();
			return _ret;
		}

		public double[] getState() {return __state;}

		public void getRate(double[] _state, double[] _rate) {
			_rate[_rate.length-1] = 0;
			int _istate=-1;
			// These locals shadow the fields, so the solver's trial states leave x, y, vx, vy and
			// t untouched. Only r is overwritten, through getA.
			double x = _state[++_istate];
			double y = _state[++_istate];
			double vx = _state[++_istate];
			double vy = _state[++_istate];
			double t = _state[++_istate];
			__currentTime = t;
			_istate=-1;
			_rate[++_istate] = vx;
			_rate[++_istate] = vy;
			// Acceleration components: getA(y,x) yields -G*M*y/|r|^3, because the radius is
			// symmetric in its two arguments.
			_rate[++_istate] = getA(x,y);
			_rate[++_istate] = getA(y,x);
			_rate[++_istate] = 1.0;
		}
		/**
		 * Fires fire or circle when the body crosses the x axis while trigger is set.
		 */
		private class _ODE_evolution1_Event1 implements GeneralStateEvent {
			public int getTypeOfEvent() { return 0; }
			public int getRootFindingMethod() { return 0; }
			public int getMaxIterations() { return 100; }
			public String toString() { return "Event"; }
			public double getTolerance() { return 1.0E-5; }
			public double evaluate(double[] _state) {
				int _istate=0;
				double _x = _state[_istate++];
				double _y = _state[_istate++];
				double _vx = _state[_istate++];
				double _vy = _state[_istate++];
				double _t = _state[_istate++];
				// With trigger 1 or 4 (armed while y<0) it returns -y, and with 2 or 3 (armed
				// while y≥0) it returns y. In both cases the value starts non-negative and reaches
				// zero at the next crossing.
				if(trigger>0){
					if(trigger==1 || trigger==4) return -_y;
					return _y;
				}
				// A constant positive value means no crossing is ever found while nothing is
				// armed.
				return 1.0;
			}
			public boolean action() {
				int _istate=0;
				// Loads the state at the event point into the fields so that fire and circle act
				// on the crossing position and velocity. The results are then written back into
				// the solver state.
				x = __state[_istate++];
				y = __state[_istate++];
				vx = __state[_istate++];
				vy = __state[_istate++];
				t = __state[_istate++];
				boolean _ret = userDefinedAction();
				_istate=0;
				__state[_istate++] = x;
				__state[_istate++] = y;
				__state[_istate++] = vx;
				__state[_istate++] = vy;
				__state[_istate++] = t;
				return _ret;
			}
			private boolean userDefinedAction() {
				if(trigger>0){
					// Triggers 1 and 2 come from the fire button and 3 and 4 from the circular
					// check box. Clearing trigger disarms the event.
					if(trigger<3){
						fire();
					}else{
						circle();
					}
					trigger=0;
				}
				return true;
			}
		} // End of _ODE_evolution1_Event1 class

	} // End of _ODE_evolution1 class



	/**
	 * Stores the squared distance in r. Example: at (2.5, 0), r = 6.25 and r*sqrt(r) = 15.625, so
	 * the result is -100*2.5/15.625 = -16, which equals v²/radius = 40/2.5 for the circular speed.
	 */
	public double getA(double x, double y){
		r = x*x+y*y;
		return -G*M*x/(r*Math.sqrt(r));
	}

	public void fire(){

		// The boost keeps the current direction of motion. From the start, c = π/2, so vy rises
		// from about 6.32 to about 6.96.
		c =  Math.atan2(vy, vx);
		v = Math.sqrt(vx*vx+vy*vy);

		vx += k*v0*Math.cos(c);
		vy += k*v0*Math.sin(c);
		xf = x;
		yf = y;
		trigger=0;

		r=x*x+y*y;
		// Compares G*M over the squared distance with the squared speed using exact floating
		// equality. Whenever the test fails, circular becomes false and the circular check box is
		// enabled.
		if(  G*M/r == vx*vx+vy*vy ){
			circular = true;
		}else{ 
			circular = false;
		}

	}


	public void circle(){

		// Here r is the actual distance, not its square as in getA and fire.
		r= Math.sqrt( x*x + y*y );

		v = Math.sqrt(G*M/r);
		c =  Math.atan2(y, x);

		// Velocity at circular speed, rotated 90° counterclockwise from the radius. At (2.5, 0), c
		// = 0, giving vx = 0 and vy ≈ 6.32.
		vx = -v*Math.sin(c);
		vy = v*Math.cos(c);
		xf = x;
		yf = y;
		circular=true;
		trigger = 0;
	}


	public double _method_for_shape2_sizeX() {
		return size/2;
	}

	public double _method_for_shape2_sizeY() {
		return size/2;
	}

	public void _method_for_buttonfire_action() {
		// Arms the event according to the current side of the axis: 1 below it, 2 on or above it.
		// Otherwise it boosts at once, and the next step restarts the integrator because vx and vy
		// changed.
		if(next){
			if(y<0){ trigger=1;}
			else{ trigger=2;}
		}
		else fire();
	}

	public boolean _method_for_buttonstep_enabled() {
		return _isPaused();
	}

	public void _method_for_buttonstep_action() {
		_step();
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	/**
	 * The check box can be used only after a boost has left the orbit non-circular.
	 */
	public boolean _method_for_checkBoxcircular_enabled() {
		return circular==false;
	}

	public void _method_for_checkBoxcircular_actionon() {
		if(next){
			// Below the axis arms 4, otherwise 3, and both lead to circle at the crossing.
			if(y<0){ trigger=4;}
			else{ trigger = 3;}
		}else{
			circle();
		}//end else
	} // End of the _method_for_checkBoxcircular_actionon method

	/**
	 * Enable page related to its name
	 * @param pageName the name of the page
	 * @param enable true if the page must be enabled
	 */
	public void _setPageEnabled(String pageName, boolean enable) { 
		boolean _found = false;
		if("Evol Page".equals(pageName)) { _found = true; 
			_isEnabled_evolution1 = enable;
			_resetSolvers();
		}
		if("Event".equals(pageName)) { _found = true; 
			_isEnabled_evolution1_Event1 = enable;
			// Rebuilding the solver setup adds or removes Event1 to match the new flag.
			_ODEi_evolution1.initializeSolver();
		}
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

}
