/*
 * Reads a resource description from XML and registers each entry with bb_ResManager_CResManager
 * under a scope, without loading any file; loading happens later, scope by scope.
 * bb_ResManager_AddRes parses the file and hands each Resources element to
 * bb_ResManager_ResAddScope, using the element's lowercased id as the scope.
 * bb_ResManager_ResAddScope walks the child nodes in order and dispatches on their lowercased
 * names.
 */
package com.quanotia.catchthetune.free;

class bb_ResManager
{
	public static int bb_ResManager_ResAddScope( bb_xml_XMLElement scope,String parentScope ){
		bb_collections_ArrayList n_nodes;
		String n_defaultPath;
		String n_defaultIdPrefix;
		
		n_nodes=scope.m_Children();
		// Defaults apply only to later siblings in this scope and start empty on each call. For
		// example, after setdefaults path="gfx/" idprefix="ui_", an image with path "a.png" and id
		// "bg" registers file "gfx/a.png" under the name "ui_bg".
		n_defaultPath="";
		n_defaultIdPrefix="";
		bb_collections_AbstractEnumerator enumerator=n_nodes.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_xml_XMLElement t_n=enumerator.m_NextObject();
			bb_ResManager_TRes t_res=null;
			String id;
			id=t_n.m_GetAttribute("id","");
			String path;
			path=t_n.m_GetAttribute("path","");
			int optional=t_n.m_GetAttribute3("optional",0);
			String nodeName;
			nodeName=t_n.m_Name().toLowerCase();
			if(nodeName.compareTo("setdefaults")==0){
				// "#NONE#" marks an attribute that is absent, keeping the previous default
				path=t_n.m_GetAttribute("path","#NONE#");
				if(path.compareTo("#NONE#")!=0){
					n_defaultPath=String.valueOf(path);
				}
				path=t_n.m_GetAttribute("idprefix","#NONE#");
				if(path.compareTo("#NONE#")!=0){
					n_defaultIdPrefix=String.valueOf(path);
				}
			}else{
				if(nodeName.compareTo("image")==0){
					// midhandle, like a sound's loop, is parsed with Integer.parseInt, so a
					// non-numeric value throws NumberFormatException. frames defaults to 1, which
					// selects the single-image load path.
					String mh=t_n.m_GetAttribute("midhandle","0");
					String mask=t_n.m_GetAttribute("mask","0");
					int hx=t_n.m_GetAttribute3("handlex",0);
					int hy=t_n.m_GetAttribute3("handley",0);
					int frames=t_n.m_GetAttribute3("frames",1);
					int width=t_n.m_GetAttribute3("width",0);
					int height=t_n.m_GetAttribute3("height",0);
					t_res=bb_ResManager_CResManager.g_ResLoadImage(n_defaultPath+path,n_defaultIdPrefix+id,parentScope,Integer.parseInt(mh.trim()),hx,hy,n_defaultPath+mask,frames,width,height);
				}else{
					if(nodeName.compareTo("imagefont")==0){
						String size=t_n.m_GetAttribute("size","12");
						bb_ResManager_CResManager.g_ResLoadImageFont(n_defaultPath+path,n_defaultIdPrefix+id,parentScope,Integer.parseInt(size.trim()));
					}
				}
			}
			// These checks sit outside the else chain, but their names never equal setdefaults,
			// image or imagefont, so each node is still handled at most once. Unknown node names
			// are ignored.
			if(nodeName.compareTo("effect")==0){
				bb_ResManager_CResManager.g_ResLoadEffect(n_defaultPath+path,n_defaultIdPrefix+id,parentScope);
			}
			if(nodeName.compareTo("sound")==0){
				String loop=t_n.m_GetAttribute("loop","0");
				bb_ResManager_CResManager.g_ResLoadSound(n_defaultPath+path,n_defaultIdPrefix+id,Integer.parseInt(loop.trim()),parentScope);
			}
			if(nodeName.compareTo("animimage")==0){
				int midH=t_n.m_GetAttribute3("midhandle",0);
				int hx=t_n.m_GetAttribute3("handlex",0);
				int hy=t_n.m_GetAttribute3("handley",0);
				int width=t_n.m_GetAttribute3("width",0);
				int height=t_n.m_GetAttribute3("height",0);
				int frames=t_n.m_GetAttribute3("frames",0);
				int speed=t_n.m_GetAttribute3("animspeed",-1);
				bb_ResManager_CResManager.g_ResLoadAnimImage(n_defaultPath+path,n_defaultIdPrefix+id,width,height,frames,speed,midH,parentScope,hx,hy);
			}
			// Only image entries set t_res, so the optional flag is recorded for images alone.
			if(t_res!=null){
				t_res.f_Optional=optional;
			}
		}
		return 0;
	}
	
	public static int bb_ResManager_AddRes( String xmlFile ){
		bb_xml_XMLParser n_p;
		n_p=new bb_xml_XMLParser().g_new();
		bb_xml_XMLDocument n_doc;
		n_doc=n_p.m_ParseFile(xmlFile);
		bb_collections_ArrayList n_nodes;
		n_nodes=n_doc.m_Root().m_GetChildrenByName("Resources");
		bb_collections_AbstractEnumerator enumerator=n_nodes.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_xml_XMLElement t_n=enumerator.m_NextObject();
			String t_id;
			t_id=t_n.m_GetAttribute("id","");
			bb_ResManager_ResAddScope(t_n,t_id.toLowerCase());
		}
		return 0;
	}
}
