// A small stand-in for MotionToast's MotionToastStyle (www.sanju:motiontoast), which no registry here
// serves: the toast styles the app passes to its own toast helper.
package www.sanju.motiontoast;

public enum MotionToastStyle { SUCCESS, ERROR, INFO }
