/*
 * Local business interface for the router service, listing the same eight operations that
 * NetRouterSVRBean implements, with matching signatures. Callers in the same container get it from
 * NetRouterSVRLocalHome.create(). The methods declare only AppException and SysException.
 * NetRouterSVRBean turns any other exception into SysException code 1000000 before it gets this
 * far.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;

import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface NetRouterSVRLocal extends EJBLocalObject {
	
	public Map queryNetRouter(GenericVO vo, PagInfo pagINfo)throws AppException,SysException;
	public Map initRouterCfg(NetRouterSVO netRouterSVO)throws AppException,SysException;
	public void addNetRouter(GenericVO vo)throws AppException,SysException;
	public NetRouterSVO findNetRouter(GenericVO vo)throws AppException,SysException;
	public void updateNetRouter(GenericVO vo)throws AppException,SysException;
	public void changeNetRouteCfg(GenericVO vo)throws AppException,SysException;
	public Map previewNetRouter(GenericVO vo)throws AppException,SysException;
	public void unableNetRouter(String ids,SysUserExtendedMVO userExtendedMVO)throws  AppException,SysException;
}
