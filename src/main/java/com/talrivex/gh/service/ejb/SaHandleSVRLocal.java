/*
 * Local business interface that callers in the same container use to invoke the session bean's
 * operations. It declares no RemoteException, only AppException and SysException. Each call runs
 * in its own transaction inside the bean.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.List;
import java.util.Map;

public interface SaHandleSVRLocal extends javax.ejb.EJBLocalObject {
    
	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException;
	
	/**
	 * 关联工单处理
	 * @param mvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void relate(SoMVO mvo) throws AppException, SysException;
	
	/**
	 * 关联工单取消
	 * @param mvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void cancelRelate(SoMVO mvo) throws AppException, SysException;
	
	/**
	 * The bean sends this lookup to WoDOM rather than SaHandleDOM.
	 */
	public WoMVO queryWoFaultByWoNbr(WoSVO svo) throws AppException,SysException;
	
    public List queryRelateSo(SoMVO mvo) throws AppException, SysException;
    
    public List relateSoQuery(SoMVO mvo) throws AppException, SysException ;
    
    public List batQuery(SoMVO mvo) throws AppException, SysException ;
    
    public List selectQuery(SoMVO mvo) throws AppException, SysException ;
    
    /**
     * The map data and the action-log record are written in a single commit.
     */
    public void	save(Map map,ActionLogSVO serlvo) throws AppException, SysException ;
    
    public void successReturn(Map map)throws AppException, SysException ;
    
    /**
     * The bean passes this map to SaHandleDOM.queryTimeLimitByStep.
     */
    public Map queryTimeLimit(Map map) throws AppException, SysException ;
    
    public List findWoDesignDetail(WoDesignDetailMVO mvo) throws AppException,	SysException;

}
