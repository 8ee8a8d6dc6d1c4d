/*
 * Manages the saved user list and a user-list dialog. g_LoadUserList turns the app state string
 * into a stream and rebuilds users through g_CreateUser, so each user gets a fresh id before its
 * m_Load4 runs. g_SaveUserList writes the count, each user and g_RatePressed back through the same
 * stream helpers. The dialog part plays the open sound when shown, keeps its list box placed
 * relative to itself and removes the list box along with itself.
 */
package com.quanotia.catchthetune.free;

/**
 * Dialog that owns the static user list and current user; the list and g_RatePressed are stored
 * together as the whole app state.
 */
class bb_UserOptions_CUserOptions extends bb_Dialog_CDialog {
	/**
	 * Set by g_LoadUserList only when no state was saved.
	 */
	static bb_UserOptions_CUser g_CurrentUser;
	static bb_list_List6 g_UserList;
	/**
	 * Placed by m_Resize and taken out of the widget manager in m_RemovedFromManager.
	 */
	Listbox f_User_ListBox = new Listbox();

	// Creates a user with the next id after the last listed user and appends it to the list.
	public static bb_UserOptions_CUser g_CreateUser(String name) {
		if (g_UserList == null) {
			g_UserList = new bb_list_List6().g_new();
		}
		bb_UserOptions_CUser t_U = new bb_UserOptions_CUser().g_new();
		// Starts at 1, so the first user gets id 1. Only the last listed id counts: ids 1, 7, 3
		// give 4.
		int t_En = 1;
		bb_list_Enumerator5 t_enumerator = g_UserList.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			bb_UserOptions_CUser t_U1 = t_enumerator.m_NextObject();
			t_En = t_U1.f_id + 1;
		}
		t_U.f_id = t_En;
		t_U.f_name = name;
		g_UserList.m_AddLast7(t_U);
		return t_U;
	}

	/**
	 * Empty state creates a default "User" and makes it current. Otherwise it reads a count, that
	 * many users, then g_RatePressed, the order g_SaveUserList writes.
	 */
	public static int g_LoadUserList() {
		bb_Midi_CStream t_S = new bb_Midi_CStream().g_new();
		t_S.f_data = AppModule.bb_app_LoadState();
		if (t_S.f_data.compareTo("") == 0) {
			g_CurrentUser = g_CreateUser("User");
		} else {
			int t_c = bb_Midi.bb_Midi_ReadInt(t_S);
			// Each user is appended before m_Load4 fills it, so list order matches saved order.
			for (int t_I = 1; t_I <= t_c; t_I = t_I + 1) {
				bb_UserOptions_CUser t_U = g_CreateUser("");
				t_U.m_Load4(t_S);
			}
			// Read last, after all users, which is the order g_SaveUserList writes it in.
			bb_PRDialog_CPRDialog.g_RatePressed = bb_Midi.bb_Midi_ReadInt(t_S);
		}
		return 0;
	}

	/**
	 * g_UserList must already exist, since only g_CreateUser creates it; the layout must stay in
	 * step with g_LoadUserList.
	 */
	public static int g_SaveUserList() {
		bb_Midi_CStream t_S = new bb_Midi_CStream().g_new();
		// The count goes first so the loader knows how many users to read.
		bb_Midi.bb_Midi_WriteInt(t_S, g_UserList.m_Count());
		bb_list_Enumerator5 t_enumerator = g_UserList.m_ObjectEnumerator();
		while (t_enumerator.m_HasNext()) {
			bb_UserOptions_CUser t_U = t_enumerator.m_NextObject();
			t_U.m_Save(t_S);
		}
		bb_Midi.bb_Midi_WriteInt(t_S, bb_PRDialog_CPRDialog.g_RatePressed);
		AppModule.bb_app_SaveState(t_S.f_data);
		return 0;
	}

	@Override
	public int m_OnShow() {
		// The widget manager calls m_OnShow once, on the first update while the dialog is visible.
		bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_MENU_DIALOGOPEN);
		return 0;
	}

	@Override
	public int m_AddedToManager() {
		return 0;
	}

	@Override
	public int m_RemovedFromManager() {
		super.m_RemovedFromManager();
		// The list box is removed here in addition to the children the base call removes.
		bb_WidgetManager_CWidgetManager.g_RemoveWidget(this.f_User_ListBox);
		return 0;
	}

	@Override
	public int m_Resize(int x, int y, int w, int h) {
		super.m_Resize(x, y, w, h);
		// Runs after the base resize so the list box uses the new position: offset (94,100), size
		// 214x147.
		this.f_User_ListBox.m_Resize((int)(this.positionX + 94.0f), (int)(this.positionY + 100.0f), 214, 147);
		return 0;
	}

	@Override
	public int m_DePress(int id) {
		return 0;
	}

	public int m_OK() {
		return 0;
	}

	public int m_CANCEL() {
		return 0;
	}

	@Override
	public int m_Update(float dt) {
		// Key codes 13 and 27 are Enter and Escape; each reported hit calls its handler.
		if (bb_input.bb_input_KeyHit(13) != 0) {
			this.m_OK();
		}
		if (bb_input.bb_input_KeyHit(27) != 0) {
			this.m_CANCEL();
		}
		return 0;
	}

	@Override
	public int m_Draw() {
		super.m_Draw();
		return 0;
	}
}
