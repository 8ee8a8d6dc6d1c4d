/*
 * Holds the settings of one particle effect, read once from an XML file by g_Load. Most settings
 * are two-element min/max arrays; f_Scale holds start, end, start2 and end2, and f_alpha and
 * f_color hold start and end values. The constructor fills defaults, g_new returns the same
 * instance, and g_Load overwrites nearly every field with values looked up by element and
 * attribute name, falling back to the given default when a value is absent.
 */
package com.quanotia.catchthetune.free;

class bb_ParticleManager_CEffect{
	
	/**
	 * Null unless the root has Heritage children; then it holds the non-empty names of those
	 * children in document order.
	 */
	bb_list_StringList f_Heritage;
	int f_ZigZag;
	float f_ZigZag_Radius_dt;
	float f_ZigZag_Radius_min;
	float f_ZigZag_speed;
	int f_Glowing;
	String f_ChildName;
	int f_Trajectory;
	/**
	 * Inverted on load: a blend attribute of 1 stores 0, and any other value stores 1.
	 */
	int f_Blend;
	int f_Salute;
	String f_SaluteEmitter;
	float[] f_PosX;
	float[] f_PosY;
	float[] f_Frame;
	float[] f_AnimSpeed;
	float[] f_ScaleX;
	float[] f_ScaleY;
	float[] f_Scale;
	float[] f_SpeedX;
	float[] f_SpeedY;
	float[] f_Speed;
	float[] f_Rotation;
	int f_ShadowEnabled;
	float[] f_Shadow;
	float[] f_Dir;
	int[] f_Lifetime;
	float f_GenSpeed;
	float f_GravitationX;
	float f_GravitationY;
	int f_TimeOut;
	int f_TimeDelay;
	int f_AnimDir;
	/**
	 * Set only when the Image resource is a plain image; otherwise it stays null.
	 */
	Object f_image;
	/**
	 * Holds the Image resource name only when that resource is an animated image; otherwise it
	 * stays empty.
	 */
	String f_animImageRes;
	float[] f_alpha;
	Color f_color;

		bb_ParticleManager_CEffect(){
		f_Heritage = null;
		f_ZigZag = 0;
		f_ZigZag_Radius_dt = .0f;		
		f_ZigZag_Radius_min = .0f;
		f_ZigZag_speed = .0f;
		f_Glowing = 0;
		f_ChildName = "";
		f_Trajectory = 0;
		f_Blend = 0;		  
		f_Salute = 0;
		f_SaluteEmitter = "";
		f_PosX = new float[2];		
		f_PosY = new float[2];		
		f_Frame = new float[2];		
		f_AnimSpeed = new float[2];		
		f_ScaleX = new float[2];		
		f_ScaleY = new float[2];		
		// Four slots: start, end, start2, end2.
		f_Scale = new float[2*2];		
		f_SpeedX = new float[2];		
		f_SpeedY = new float[2];		
		f_Speed = new float[2];		
		f_Rotation = new float[2];		
		f_ShadowEnabled = 0;
		f_Shadow = new float[2];		
		f_Dir = new float[2];		
		f_Lifetime = new int[2];		
		// This default of 10 applies only to effects built without g_Load, which reads GenSpeed
		// with a default of 0.
		f_GenSpeed = 10.0f;
		f_GravitationX = .0f;
		f_GravitationY = .0f;
		f_TimeOut = 0;
		f_TimeDelay = 0;
		f_AnimDir = 0;
		f_image = null;
		f_animImageRes = "";
		f_alpha = new float[2];
		f_color = null;
	}
		public bb_ParticleManager_CEffect g_new(){
		return this;
	}
		
	public static bb_ParticleManager_CEffect g_Load(String pFileName){
		//Init
		bb_xml_XMLParser p = new bb_xml_XMLParser().g_new();
		bb_xml_XMLDocument doc = p.m_ParseFile(pFileName);
		bb_xml_XMLElement xml = doc.m_Root();
		bb_ParticleManager_CEffect config = new bb_ParticleManager_CEffect().g_new();
		//! Get Heritage
		bb_collections_ArrayList heir = xml.m_GetChildrenByName("Heritage");
		// Heritage stays null when no list comes back, so code reading it must check for null.
		if(heir!=null){
			config.f_Heritage = new bb_list_StringList().g_new();
			bb_collections_AbstractEnumerator e = heir.m_ObjectEnumerator();
			while(e.m_HasNext()){
				bb_xml_XMLElement ee = e.m_NextObject();
				if(ee.m_Name().compareTo("")!= 0){
					config.f_Heritage.m_AddLast3(ee.m_Name());
			}
		}
	}
		//! Get Configuration
		config.f_ZigZag = bb_xml.bb_xml_XMLParamInt(xml, "ZigZag", "enabled",0);
		config.f_ZigZag_Radius_dt = bb_xml.bb_xml_XMLParamFloat(xml, "ZigZag", "radius_dt", 0.0f);
		config.f_ZigZag_Radius_min = bb_xml.bb_xml_XMLParamFloat(xml, "ZigZag", "radius_min", 0.0f);
		config.f_ZigZag_speed = bb_xml.bb_xml_XMLParamFloat(xml, "ZigZag", "speed", 0.0f);
		config.f_Glowing = bb_xml.bb_xml_XMLParamInt(xml, "Glowing", "enabled",0);
		config.f_ChildName = bb_xml.bb_xml_XMLParamStr(xml, "Child", "name", "");
		config.f_Trajectory = bb_xml.bb_xml_XMLParamInt(xml, "Trajectory", "id",0);
		config.f_Blend = bb_xml.bb_xml_XMLParamInt(xml, "Image", "blend",0);
		// For example, blend="1" gives f_Blend 0, while a missing attribute reads as 0 and so
		// gives f_Blend 1.
		if(config.f_Blend == 1){
			config.f_Blend = 0;
	}else{
			config.f_Blend = 1;
	}
		config.f_Salute = bb_xml.bb_xml_XMLParamInt(xml, "Salute", "enabled",0);
		config.f_SaluteEmitter = bb_xml.bb_xml_XMLParamStr(xml, "Salute", "emitter", "0");
		config.f_PosX[0] = bb_xml.bb_xml_XMLParamFloat(xml, "PosX", "min", 0.0f);
		config.f_PosX[1] = bb_xml.bb_xml_XMLParamFloat(xml, "PosX", "max", 0.0f);
		config.f_PosY[0] = bb_xml.bb_xml_XMLParamFloat(xml, "PosY", "min", 0.0f);
		config.f_PosY[1] = bb_xml.bb_xml_XMLParamFloat(xml, "PosY", "max", 0.0f);
		config.f_Frame[0] = bb_xml.bb_xml_XMLParamFloat(xml, "Frame", "min", 0.0f);
		config.f_Frame[1] = bb_xml.bb_xml_XMLParamFloat(xml, "Frame", "max", 0.0f);
		config.f_AnimSpeed[0] = bb_xml.bb_xml_XMLParamFloat(xml, "AnimSpeed", "min", 0.0f);
		config.f_AnimSpeed[1] = bb_xml.bb_xml_XMLParamFloat(xml, "AnimSpeed", "max", 0.0f);
		config.f_ScaleX[0] = bb_xml.bb_xml_XMLParamFloat(xml, "ScaleX", "min", 1.0f);
		config.f_ScaleX[1] = bb_xml.bb_xml_XMLParamFloat(xml, "ScaleX", "max", 1.0f);
		config.f_ScaleY[0] = bb_xml.bb_xml_XMLParamFloat(xml, "ScaleY", "min", 1.0f);
		config.f_ScaleY[1] = bb_xml.bb_xml_XMLParamFloat(xml, "ScaleY", "max", 1.0f);
		config.f_Scale[0] = bb_xml.bb_xml_XMLParamFloat(xml, "Scale", "start", 1.0f);
		config.f_Scale[1] = bb_xml.bb_xml_XMLParamFloat(xml, "Scale", "end", 1.0f);
		// start2 and end2 fall back to the start and end already read, so an effect giving only
		// start=1 and end=0.5 gets the same pair twice.
		config.f_Scale[2] = bb_xml.bb_xml_XMLParamFloat(xml, "Scale", "start2", config.f_Scale[0]);
		config.f_Scale[3] = bb_xml.bb_xml_XMLParamFloat(xml, "Scale", "end2", config.f_Scale[1]);
		config.f_SpeedX[0] = bb_xml.bb_xml_XMLParamFloat(xml, "SpeedX", "min", 0.0f);
		config.f_SpeedX[1] = bb_xml.bb_xml_XMLParamFloat(xml, "SpeedX", "max", 0.0f);
		config.f_SpeedY[0] = bb_xml.bb_xml_XMLParamFloat(xml, "SpeedY", "min", 0.0f);
		config.f_SpeedY[1] = bb_xml.bb_xml_XMLParamFloat(xml, "SpeedY", "max", 0.0f);
		config.f_Speed[0] = bb_xml.bb_xml_XMLParamFloat(xml, "Speed", "min", 0.0f);
		config.f_Speed[1] = bb_xml.bb_xml_XMLParamFloat(xml, "Speed", "max", 0.0f);
		config.f_Rotation[0] = bb_xml.bb_xml_XMLParamFloat(xml, "Rotation", "min", 0.0f);
		config.f_Rotation[1] = bb_xml.bb_xml_XMLParamFloat(xml, "Rotation", "max", 0.0f);
		config.f_ShadowEnabled = bb_xml.bb_xml_XMLParamInt(xml, "Shadow", "enabled",0);
		// Shadow bounds are read as ints and widened into the float array.
		config.f_Shadow[0] = bb_xml.bb_xml_XMLParamInt(xml, "Shadow", "min", 0);
		config.f_Shadow[1] = bb_xml.bb_xml_XMLParamInt(xml, "Shadow", "max", 0);
		config.f_Dir[0] = bb_xml.bb_xml_XMLParamFloat(xml, "Dir", "min", 0.0f);
		config.f_Dir[1] = bb_xml.bb_xml_XMLParamFloat(xml, "Dir", "max", 0.0f);
		// LifeTime, TimeOut and TimeDelay are read as floats and cast to int, which truncates
		// toward zero, so 1.9 becomes 1.
		config.f_Lifetime[0] = (int) bb_xml.bb_xml_XMLParamFloat(xml, "LifeTime", "min", 0.0f);
		config.f_Lifetime[1] = (int) bb_xml.bb_xml_XMLParamFloat(xml, "LifeTime", "max", 0.0f);
		config.f_GenSpeed = bb_xml.bb_xml_XMLParamFloat(xml, "GenSpeed", "value", 0.0f);
		config.f_GravitationX = bb_xml.bb_xml_XMLParamFloat(xml, "GravitationX", "value", 0.0f);
		config.f_GravitationY = bb_xml.bb_xml_XMLParamFloat(xml, "GravitationY", "value", 0.0f);
		config.f_TimeOut = (int) bb_xml.bb_xml_XMLParamFloat(xml, "TimeOut", "value", 0.0f);
		config.f_TimeDelay = (int) bb_xml.bb_xml_XMLParamFloat(xml, "TimeDelay", "value", 0.0f);
		config.f_AnimDir = bb_xml.bb_xml_XMLParamInt(xml, "AnimDir", "rand", 0);
		// The Image value, default "0", is looked up once so the right slot is chosen by resource
		// type; a resource of neither type leaves both image fields at their defaults.
		Object r = bb_ResManager_CResManager.g_GetRes(bb_xml.bb_xml_XMLParamStr(xml, "Image", "value", "0"));
		if(r instanceof bb_ResManager_TResImage){
			config.f_image = bb_ResManager_CResManager.g_GetImage(bb_xml.bb_xml_XMLParamStr(xml, "Image", "value", "0"));
	}
		if(r instanceof bb_ResManager_CResAnimImage){
			config.f_animImageRes = bb_xml.bb_xml_XMLParamStr(xml, "Image", "value", "0");
	}
		config.f_alpha[0] = bb_xml.bb_xml_XMLParamFloat(xml, "Alpha", "start", 0.0f);
		config.f_alpha[1] = bb_xml.bb_xml_XMLParamFloat(xml, "Alpha", "end", 0.0f);
		int r0 = bb_xml.bb_xml_XMLParamInt(xml, "Red", "start", 0);
		int g0 = bb_xml.bb_xml_XMLParamInt(xml, "Green", "start", 0);
		int b0 = bb_xml.bb_xml_XMLParamInt(xml, "Blue", "start", 0);
		float a0 = bb_xml.bb_xml_XMLParamFloat(xml, "Alpha", "start", 0.0f);
		int r1 = bb_xml.bb_xml_XMLParamInt(xml, "Red", "End", 0);
		int g1 = bb_xml.bb_xml_XMLParamInt(xml, "Green", "End", 0);
		int b1 = bb_xml.bb_xml_XMLParamInt(xml, "Blue", "End", 0);
		float a1 = bb_xml.bb_xml_XMLParamFloat(xml, "Alpha", "End", 0.0f);
		// Alpha start is read both into f_alpha[0] and into the colour, so the two agree on the
		// start value.
		config.f_color = ColorUtil.colorRgba(r0, g0, b0, a0);
		// The end colour is set on the same object after it is created, so f_color carries both
		// endpoints.
		config.f_color.endColor(r1, g1, b1, a1);
		
		return config;
	}
}
