/*
 * Keeps a static registry of resource entries and loads them scope by scope, spreading the work
 * over frames so a loading bar can be drawn in between. The g_ResLoad* methods only append entries
 * through g_ResAddData. g_LoadingPanelAddScope sets the bar's total and g_LoadScope queues a
 * scope; g_DoLoading and g_DrawLoading are then called in turn until the queue empties. Name
 * lookups return only entries whose data is already loaded.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager_CResManager
{
	/**
	 * Must be set before any call here; every lookup scans it linearly.
	 */
	static bb_list_List g_Resources;
	static bb_list_StringList g_ScopesToLoad;
	static float g_LoadingPos;
	static float g_LoadingDrawed;
	static int g_LoadingMax;
	static int g_LoadingProcess;
	static LoadingBase g_Loading;
	public bb_ResManager_CResManager( )
	{
	}
	
	/**
	 * File names, names and scopes are lowercased, so lookups are case-insensitive. A new entry is
	 * refused only when an entry with the same name already holds loaded data. Unloaded entries
	 * with that name do not block it, so they can accumulate.
	 */
	public static int g_ResAddData( String fileName,String name,bb_ResManager_TRes theData,String scope ){
		fileName=fileName.toLowerCase();
		name=name.toLowerCase();
		scope=scope.toLowerCase();
		theData.f_FileName=fileName;
		theData.f_name=name;
		theData.f_Scope=scope;
		for(bb_list_Enumerator enumerator=g_Resources.m_ObjectEnumerator();enumerator.m_HasNext();){
			bb_ResManager_TRes t_res=enumerator.m_NextObject();
			if(t_res.f_name.compareTo(name)==0){
				if(t_res.f_data!=null){
					bb_std_lang.print("File already loaded "+fileName);
					return 0;
				}
			}
		}
		g_Resources.m_AddLast2(theData);
		return 0;
	}
	
	public static bb_ResManager_TRes g_ResLoadImage( String fileName,String name,String scope,int midhandle,int hx,int hy,String mask,int frames,int width,int height ){
		bb_ResManager_TResImage t_res=new bb_ResManager_TResImage().g_new();
		g_ResAddData(fileName,name,t_res,scope);
		t_res.f_MidHandle=midhandle;
		t_res.f_mask=String.valueOf(mask);
		t_res.f_HandleX=hx;
		t_res.f_HandleY=hy;
		t_res.f_frames=frames;
		t_res.f_FrameWidth=width;
		t_res.f_FrameHeight=height;
		return (bb_ResManager_TRes)t_res;
	}
	
	public static int g_ResLoadImageFont( String fileName,String name,String scope,int size ){
		bb_ResManager_TResImageFont t_res=new bb_ResManager_TResImageFont().g_new();
		g_ResAddData(fileName,name,t_res,scope);
		t_res.f_Size=size;
		return 0;
	}
	
	public static int g_ResLoadEffect( String fileName,String name,String scope ){
		bb_ResManager_TResEffect t_res=new bb_ResManager_TResEffect().g_new();
		g_ResAddData(fileName,name,t_res,scope);
		return 0;
	}
	
	public static int g_ResLoadSound( String fileName,String name,int loop,String scope ){
		bb_ResManager_TResSound t_res=new bb_ResManager_TResSound().g_new();
		t_res.f_Loop=loop;
		g_ResAddData(fileName,name,t_res,scope);
		return 0;
	}
	
	public static int g_ResLoadAnimImage( String fileName,String name,int frameWidth,int frameHeight,int frames,int animSpeed,int midHandle,String scope,int handleX,int handleY ){
		bb_ResManager_CResAnimImage t_res=new bb_ResManager_CResAnimImage().g_new();
		t_res.f_FrameWidth=frameWidth;
		t_res.f_FrameHeight=frameHeight;
		t_res.f_FramesNum=frames;
		t_res.f_MidHandle=midHandle;
		t_res.f_HandleX=handleX;
		t_res.f_HandleY=handleY;
		t_res.f_AnimSpeed=animSpeed;
		g_ResAddData(fileName,name,t_res,scope);
		return 0;
	}
	
	public static int g_ResetLoadingPanel(){
		g_LoadingPos=0.0f;
		g_LoadingMax=0;
		// -1 is below the starting position 0, so partial-mode g_DoLoading does nothing until
		// g_DrawLoading has run once.
		g_LoadingDrawed=-1.0f;
		return 0;
	}
	
	public static int g_LoadScope( String scope ){
		g_ScopesToLoad.m_AddLast3(scope.toLowerCase());
		// g_DoLoading clears this flag once a scope finishes.
		g_LoadingProcess=1;
		return 0;
	}
	
	public static int g_DoLoading( int full ){
		float progressStep;
		// Each resource actually loaded moves the bar by 100/g_LoadingMax points.
		progressStep=100.0f/(float)(g_LoadingMax);
		// Go on loading only once the last progress has been drawn, unless a full load is asked for
		if(!(g_LoadingDrawed<g_LoadingPos) || full!=0){
			String scopeToDo;
			scopeToDo=g_ScopesToLoad.m_First();
			if(scopeToDo.compareTo("")!=0){
				for(bb_list_Enumerator enumerator=g_Resources.m_ObjectEnumerator();enumerator.m_HasNext();){
					bb_ResManager_TRes t_res=enumerator.m_NextObject();
					if(t_res.f_Scope.toLowerCase().compareTo(scopeToDo)==0){
						if(t_res.m_IsLoaded()==0){
							g_LoadingPos+=progressStep;
							t_res.m_Load2();
							if(full==0){
								// Partial mode stops once the bar is more than 2 points past what
								// was last drawn. With g_LoadingMax 50 the step is 2, so after a
								// draw at 10 the next two loads reach 12 and 14, and the call
								// returns. The following call waits for a draw.
								if(g_LoadingPos-g_LoadingDrawed>2.0f){
									return 0;
								}
							}
						}
					}
				}
				// This is reached only after every resource of the scope has been loaded. In full
				// mode, the next queued scope is loaded at once by recursion.
				g_ScopesToLoad.m_RemoveFirst();
				if(g_ScopesToLoad.m_Count()>0){
					if(full!=0){
						g_DoLoading(full);
					}
				}
				g_LoadingProcess=0;
			}
		}
		return 0;
	}
	
	public static Object g_GetData( String name ){
		name=name.toLowerCase();
		for(bb_list_Enumerator enumerator=g_Resources.m_ObjectEnumerator();enumerator.m_HasNext();){
			bb_ResManager_TRes t_res=enumerator.m_NextObject();
			if(t_res.f_name.compareTo(name)==0){
				if(t_res.f_data!=null){
					return t_res.f_data;
				}
			}
		}
		return null;
	}
	
	public static bb_graphics_Image g_GetImage( String name ){
		Object t_d=g_GetData(name);
		return((t_d instanceof bb_graphics_Image)?(bb_graphics_Image)t_d:null);
	}
	
	public static int g_DrawLoading(){
		if(g_Loading!=null){
			LoadingBase.draw(g_LoadingPos);
		}
		// Recording the drawn position releases the next partial g_DoLoading step.
		g_LoadingDrawed=g_LoadingPos;
		return 0;
	}
	
	public static Object g_GetRes( String name ){
		name=name.toLowerCase();
		for(bb_list_Enumerator enumerator=g_Resources.m_ObjectEnumerator();enumerator.m_HasNext();){
			bb_ResManager_TRes t_res=enumerator.m_NextObject();
			if(t_res.f_name.compareTo(name)==0){
				if(t_res.f_data!=null){
					return t_res;
				}
			}
		}
		return null;
	}
	
	public static int g_LoadingPanelAddScope( String scope ){
		scope=scope.toLowerCase();
		for(bb_list_Enumerator enumerator=g_Resources.m_ObjectEnumerator();enumerator.m_HasNext();){
			bb_ResManager_TRes t_res=enumerator.m_NextObject();
			if(t_res.f_Scope.compareTo(scope)==0){
				// Counts every entry in the scope, whether loaded or not.
				g_LoadingMax++;
			}
		}
		return 0;
	}
	
	public static bb_bitmapfont_BitmapFont g_GetBitmapFont( String name ){
		// Scans the registry twice, once for the type test and once for the cast.
		return(g_GetData(name) instanceof bb_bitmapfont_BitmapFont)?(bb_bitmapfont_BitmapFont)(g_GetData(name)):null;
	}
	
	public static bb_ParticleManager_CEffect g_GetEffect( String name ){
		return(g_GetData(name) instanceof bb_ParticleManager_CEffect)?(bb_ParticleManager_CEffect)(g_GetData(name)):null;
	}
	
	public static bb_audio_Sound g_GetSound( String name ){
		return(g_GetData(name) instanceof bb_audio_Sound)?(bb_audio_Sound)(g_GetData(name)):null;
	}
}
