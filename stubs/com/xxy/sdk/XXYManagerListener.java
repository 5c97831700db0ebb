/*
 * Stand-in for the channel SDK (a sign-in and billing service), which is not served: only what
 * belvenor and WXEntryActivity call.
 */
package com.xxy.sdk;

/**
 * Keeps the listeners that the game sets. The SDK answers through them, and so does whoever plays
 * the SDK's user: a sign-in is getLoginListener().loginSuccess(uid, account).
 */
public class XXYManagerListener {

	private static final XXYManagerListener instance = new XXYManagerListener();

	public static XXYManagerListener getInstance() {
		return instance;
	}

	public interface InitSdkListener {
		void initSdkSuccess(String gid, String pid);
		void initSdkFail(String message);
	}

	public interface LoginListener {
		void loginSuccess(String uid, String account);
		void loginFail(String message);
	}

	public interface ChangeAccountListener {
		void changeAccountSuccess(String uid, String account);
		void changeAccountFail(String message);
	}

	public interface PayListener {
		void paySuccess();
		void payFail(String message);
		void payExit();
	}

	public interface UpdateRoleListener {
		void updateRoleSuccess();
		void updateRoleFail(String message);
	}

	public interface SmallToGameListener {
		void smallToGameSuccess(String uid, String smallUid);
		void smallToGameFail(String message);
	}

	public interface ChangeSmallListener {
		void changeSmallSuccess(String uid, String smallUid);
		void changeSmallFail(String message);
	}

	public interface RealNameAuthListener {
		void realNameAuthSuccess(String realName, String idCard);
		void realNameAuthFail(String message);
	}

	public interface UpdatePwdListener {
		void updatePwdSuccess(String message);
		void updatePwdFail(String message);
	}

	public interface ExitLoginListener {
		void exitLoginSuccess();
		void exitLoginFail(String message);
	}

	private InitSdkListener initSdkListener;
	private LoginListener loginListener;
	private ChangeAccountListener changeAccountListener;
	private PayListener payListener;
	private UpdateRoleListener updateRoleListener;
	private SmallToGameListener smallToGameListener;
	private ChangeSmallListener changeSmallListener;
	private RealNameAuthListener realNameAuthListener;
	private UpdatePwdListener updatePwdListener;
	private ExitLoginListener exitLoginListener;

	public InitSdkListener getInitSdkListener() { return initSdkListener; }
	public void setInitSdkListener(InitSdkListener listener) { initSdkListener = listener; }
	public LoginListener getLoginListener() { return loginListener; }
	public void setLoginListener(LoginListener listener) { loginListener = listener; }
	public ChangeAccountListener getChangeAccountListener() { return changeAccountListener; }
	public void setChangeAccountListener(ChangeAccountListener listener) { changeAccountListener = listener; }
	public PayListener getPayListener() { return payListener; }
	public void setPayListener(PayListener listener) { payListener = listener; }
	public UpdateRoleListener getUpdateRoleListener() { return updateRoleListener; }
	public void setUpdateRoleListener(UpdateRoleListener listener) { updateRoleListener = listener; }
	public SmallToGameListener getSmallToGameListener() { return smallToGameListener; }
	public void setSmallToGameListener(SmallToGameListener listener) { smallToGameListener = listener; }
	public ChangeSmallListener getChangeSmallListener() { return changeSmallListener; }
	public void setChangeSmallListener(ChangeSmallListener listener) { changeSmallListener = listener; }
	public RealNameAuthListener getRealNameAuthListener() { return realNameAuthListener; }
	public void setRealNameAuthListener(RealNameAuthListener listener) { realNameAuthListener = listener; }
	public UpdatePwdListener getUpdatePwdListener() { return updatePwdListener; }
	public void setUpdatePwdListener(UpdatePwdListener listener) { updatePwdListener = listener; }
	public ExitLoginListener getExitLoginListener() { return exitLoginListener; }
	public void setExitLoginListener(ExitLoginListener listener) { exitLoginListener = listener; }
}
